// Stand-in: the logging library's levels.
package t9;

public enum a_2 {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT
}

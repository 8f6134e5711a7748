// Stand-in: Firebase's AnalyticsConnector interface.
package k5;

public interface a_2 {
}

// Shim: ktor's HttpClient as the update's fetcher reads it; k6.d_2 is the same client under its other name.
package app.update;

public class UpdateFailure {
    public final io.ktor.client.HttpClient real;

    protected UpdateFailure(io.ktor.client.HttpClient real) {
        this.real = real;
    }
}

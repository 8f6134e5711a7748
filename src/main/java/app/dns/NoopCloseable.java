/*
 * DohResource whose close does nothing, so it can be closed any number of times.
 */
package app.dns;

public final class NoopCloseable implements DohResource {

	@Override
	public final void close() {
	}
}

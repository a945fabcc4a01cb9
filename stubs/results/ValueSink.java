// Stand-in for a library callback merged into app.home.HomeTabConfigurator: it receives a holder
// to fill.
package results;

public interface ValueSink {
    void accept(ResultHolder holder);
}

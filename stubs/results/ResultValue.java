// Stand-in for the value type of a library callback merged into app.home.HomeTabConfigurator.
package results;

public interface ResultValue {
}

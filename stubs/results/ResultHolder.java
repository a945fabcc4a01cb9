// Stand-in for the result holder of a library callback merged into app.home.HomeTabConfigurator:
// the value that the callback hands over.
package results;

public class ResultHolder {
    public ResultValue value;

    public void setValue(ResultValue value) {
        this.value = value;
    }
}

// Stand-in for Media3's DataSpec (renamed; only an AAR): what a data source opens. No member is read here.
package datasource;

public class DataSpec {
}

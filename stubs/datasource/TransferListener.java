// Stand-in for Media3's TransferListener (renamed; only an AAR): told of a data source's transfers. No member is called here.
package datasource;

public interface TransferListener {
}

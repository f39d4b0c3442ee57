// Stand-in: a platform database route, read from db.<routeKey>.url.
package kd.bos.db;

public interface DBRoute {
    String url();

    static DBRoute of(String routeKey) {
        return () -> System.getProperty("db." + routeKey + ".url");
    }
}

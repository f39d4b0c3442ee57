// Stand-in: runs SQL on the route's H2 database.
package kd.bos.db;

import java.sql.Connection;
import java.sql.DriverManager;
import kd.bos.algo.DataSet;

/**
 * Runs SQL over JDBC at the route's URL; query results expose only column type names.
 */
public class DB {
    public static DataSet queryDataSet(String algoKey, DBRoute route, String sql) {
        return () -> index -> () -> {
            try (Connection connection = DriverManager.getConnection(route.url())) {
                return Class.forName(connection.createStatement().executeQuery(sql).getMetaData().getColumnClassName(index + 1)).getSimpleName();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        };
    }

    public static boolean execute(DBRoute route, String sql) throws Exception {
        try (Connection connection = DriverManager.getConnection(route.url())) {
            connection.createStatement().execute(sql);
            return true;
        }
    }
}

// Stand-in: the platform DB, running SQL on the route's H2 database.
package kd.bos.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSetMetaData;
import kd.bos.algo.DataSet;

public class DB {
    public static DataSet queryDataSet(String algoKey, DBRoute route, String sql) {
        try (Connection connection = DriverManager.getConnection(route.url())) {
            ResultSetMetaData meta = connection.createStatement().executeQuery(sql).getMetaData();
            String[] typeNames = new String[meta.getColumnCount()];
            for (int i = 0; i < typeNames.length; i++) {
                typeNames[i] = Class.forName(meta.getColumnClassName(i + 1)).getSimpleName();
            }
            return () -> index -> () -> typeNames[index];
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean execute(DBRoute route, String sql) throws Exception {
        try (Connection connection = DriverManager.getConnection(route.url())) {
            connection.createStatement().execute(sql);
            return true;
        }
    }
}

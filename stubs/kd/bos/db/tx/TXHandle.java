// Stand-in: holds no transaction; DB commits each statement.
package kd.bos.db.tx;

public class TXHandle implements AutoCloseable {
    public void markRollback() {
    }

    public void close() {
    }
}

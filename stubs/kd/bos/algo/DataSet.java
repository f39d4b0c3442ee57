// Stand-in: a platform query result.
package kd.bos.algo;

public interface DataSet extends AutoCloseable {
    RowMeta getRowMeta();

    default void close() {
    }
}

// Stand-in: a query result's column types.
package kd.bos.algo;

public interface RowMeta {
    DataType getDataType(int index);

    interface DataType {
        String getName();
    }
}

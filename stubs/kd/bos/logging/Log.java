// Stand-in: the platform log.
package kd.bos.logging;

public interface Log {
    void info(String msg);
}

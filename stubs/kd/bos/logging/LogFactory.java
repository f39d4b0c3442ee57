// Stand-in: logs to standard error.
package kd.bos.logging;

public class LogFactory {
    public static Log getLog(Class<?> type) {
        return System.err::println;
    }
}

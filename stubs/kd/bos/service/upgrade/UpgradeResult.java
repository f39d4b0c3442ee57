// Stand-in: a platform upgrade result.
package kd.bos.service.upgrade;

/**
 * Plain holder; success starts false and errorInfo null.
 */
public class UpgradeResult {
    private boolean success;
    private String errorInfo;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}

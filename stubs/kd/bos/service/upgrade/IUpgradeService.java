// Stand-in: the platform's upgrade step.
package kd.bos.service.upgrade;

public interface IUpgradeService {
    UpgradeResult beforeExecuteSqlWithResult(String version, String releaseVersion, String breakPointVersion, String patchFileName);
}

/*
 * Runs a one-time data upgrade on the fi route before upgrade SQL executes. It reads the type of
 * the fbizdetailtype column, and unless that type is Long it runs UPDATE_SQL1 in a new
 * transaction. Success or failure is reported through the returned UpgradeResult.
 */
package kd.fi.fr.upgradeservice;

import kd.bos.algo.DataSet;
import kd.bos.algo.RowMeta;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.db.tx.TX;
import kd.bos.db.tx.TXHandle;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.service.upgrade.IUpgradeService;
import kd.bos.service.upgrade.UpgradeResult;

public class FRGlrrectallyEntryUpgrade implements IUpgradeService {
    private static final Log log = LogFactory.getLog(FRGlrrectallyEntryUpgrade.class);
    private static final String SELECT_SQL1 = "select top 1 fbizdetailtype from t_fr_glrpaytallydetail";
    private static final String UPDATE_SQL1 = "update T_FR_GLRRECTALLYENTRY set FTBIZTYPEDETAIL = '0' where FTBIZTYPEDETAIL = ''";

    @Override
    public UpgradeResult beforeExecuteSqlWithResult(String version, String releaseVersion, String breakPointVersion, String patchFileName) {
        UpgradeResult upgradeResult = new UpgradeResult();
        String algoKey = "FRGlrrectallyEntryUpgrade";
        // Only the result metadata is read. Try-with-resources closes the data set even when the
        // update is skipped.
        try (DataSet dataSet = DB.queryDataSet(algoKey + "_1", DBRoute.of("fi"), SELECT_SQL1)) {
            RowMeta rowMeta = dataSet.getRowMeta();
            String name = rowMeta.getDataType(0).getName();
            //判断未核实字段的类型,为Long时跳过该方法执行
            if (!"Long".equals(name)) {
                // requiresNew gives the update its own transaction, so markRollback below undoes
                // only this update.
                try(TXHandle txhandle = TX.requiresNew("fi_fr_glreim_paybill_updata")){
                    try {
                        log.info("总账付款报账单修改历史数据");
                        upgradeResult.setSuccess(DB.execute(DBRoute.of("fi"), UPDATE_SQL1));
                    } catch (Throwable e) {
                        log.info("总账付款报账单修改历史数据失败: " + e);
                        // Any Throwable is logged and turned into a failed result instead of being
                        // propagated.
                        txhandle.markRollback();
                        upgradeResult.setSuccess(false);
                        upgradeResult.setErrorInfo(e.getMessage());
                    }
                }
            }
        }

        // On the Long path setSuccess is never called, so the result is returned as constructed.
        return upgradeResult;
    }
}

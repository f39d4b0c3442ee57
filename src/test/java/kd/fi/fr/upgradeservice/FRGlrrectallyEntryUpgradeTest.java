/*
 * Runs the upgrade on one in-memory H2 database three times: blanks are rewritten to 0, there is
 * an error once the entry table is dropped, and none once the detail column is bigint.
 */
package kd.fi.fr.upgradeservice;

import static org.junit.Assert.*;

import java.sql.DriverManager;
import java.sql.Statement;
import org.junit.Test;

public class FRGlrrectallyEntryUpgradeTest {
    @Test
    public void blanksBecomeZeroUnlessTypeIsLong() throws Exception {
        System.setProperty("db.fi.url", "jdbc:h2:mem:fi");
        FRGlrrectallyEntryUpgrade upgrade = new FRGlrrectallyEntryUpgrade();
        // Holding this connection open keeps the in-memory database alive for the upgrade's own
        // connections to db.fi.url.
        try (Statement statement = DriverManager.getConnection("jdbc:h2:mem:fi;INIT=RUNSCRIPT FROM 'classpath:fi.sql'").createStatement()) {
            statement.execute("insert into T_FR_GLRRECTALLYENTRY values (''), ('2')");
            assertTrue(upgrade.beforeExecuteSqlWithResult("1", "1", "1", "fr").isSuccess());
            // Without GROUP BY the whole table is one group, so a row comes back only if the blank
            // became 0.
            assertTrue(statement.executeQuery("select 1 from T_FR_GLRRECTALLYENTRY having listagg(FTBIZTYPEDETAIL) = '0,2'").next());
            statement.execute("drop table T_FR_GLRRECTALLYENTRY");
            assertNotNull(upgrade.beforeExecuteSqlWithResult("1", "1", "1", "fr").getErrorInfo());
            statement.execute("alter table t_fr_glrpaytallydetail alter column fbizdetailtype bigint");
            assertNull(upgrade.beforeExecuteSqlWithResult("1", "1", "1", "fr").getErrorInfo());
        }
    }
}

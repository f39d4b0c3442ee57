package kd.fi.fr.upgradeservice;

import static org.junit.Assert.assertTrue;

import java.sql.DriverManager;
import java.sql.Statement;
import org.junit.Test;

public class FRGlrrectallyEntryUpgradeTest {
    @Test
    public void blanksBecomeZeroUnlessTypeIsLong() throws Exception {
        String url = "jdbc:h2:mem:fi;INIT=RUNSCRIPT FROM 'classpath:fi.sql'";
        System.setProperty("db.fi.url", url);
        FRGlrrectallyEntryUpgrade upgrade = new FRGlrrectallyEntryUpgrade();
        try (Statement statement = DriverManager.getConnection(url).createStatement()) {
            statement.execute("insert into T_FR_GLRRECTALLYENTRY values (''), ('2')");
            assertTrue(upgrade.beforeExecuteSqlWithResult("1", "1", "1", "fr").isSuccess());
            statement.execute("alter table t_fr_glrpaytallydetail alter column fbizdetailtype bigint");
            statement.execute("insert into T_FR_GLRRECTALLYENTRY values ('')");
            upgrade.beforeExecuteSqlWithResult("1", "1", "1", "fr");
            assertTrue(statement.executeQuery("select 1 from T_FR_GLRRECTALLYENTRY having listagg(FTBIZTYPEDETAIL) = '0,2,'").next());
        }
    }
}

/*
 * Dagger module supplying application-wide singletons: a Configuration read from a properties
 * file, a version label read from a classpath resource, and the eHealth KeyDepotManager and
 * TherLinkService taken from their factories. Because each provider is @Singleton, a component
 * builds each object once and hands the same instance to every injection point.
 */
package be.evvovia.dagger;

import be.business.connector.core.utils.IOUtils;
import be.ehealth.businessconnector.therlink.service.ServiceFactory;
import be.ehealth.businessconnector.therlink.service.TherLinkService;
import be.ehealth.technicalconnector.service.keydepot.KeyDepotManager;
import be.ehealth.technicalconnector.service.keydepot.KeyDepotManagerFactory;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class EvvoViaModule {

    @Provides
    @Singleton
    public Configuration bindConfig() {
        Configuration configs;
        // A file named by the system property conf is used only if it exists. Otherwise the
        // bundled cyberdent.properties is read from the classpath, and if that resource is missing,
        // getResourceAsStream returns null and load throws NullPointerException.
        String confFile = System.getProperty("conf");
        if (confFile == null || confFile.isEmpty() || !new File(confFile).exists()) {
            confFile = null;
        }
        try {
            Properties configProps = new Properties();
            // try-with-resources closes the stream even if load fails.
            try (InputStream inStream = confFile != null ? new FileInputStream(confFile) : this.getClass().getClassLoader().getResourceAsStream("cyberdent.properties")) {
                configProps.load(inStream);
            }


            // @formatter:off
            Configuration.Builder builder = Configuration.newBuilder();
            // Each setting falls back to the given default when its key is absent. Boolean.valueOf
            // yields true only for "true" in any case, so a misspelled value reads as false.
            // Integer.valueOf throws NumberFormatException for a non-numeric port or
            // defaultDuration, which the IOException handler does not catch.
            builder.keystoreDir(configProps.getProperty("keystoreDir", "/home/user/cyberdent/p12/acc"));
            builder.configDir(configProps.getProperty("configDir", "/home/user/cyberdent/p12/"));
            builder.barcodeDir(configProps.getProperty("barcodeDir", "/home/user/cyberdent/barcode"));
            builder.dateFormat(configProps.getProperty("date.format", "yyyy-MM-dd"));
            builder.ehealthEnv(configProps.getProperty("ehealth.env", "ACC"));
            builder.logXML(Boolean.valueOf(configProps.getProperty("logXML", "true")));
            builder.htmlEncryption(configProps.getProperty("html.encryption", "cp1252"));
            builder.eidDirectory(configProps.getProperty("eid.directory", "c:\\cyberdent\\photo"));
            builder.cbipVersionMedicament(configProps.getProperty("cbip.version.medicament", "2016-11"));
            builder.cbipVersionSubstance(configProps.getProperty("cbip.version.substance", "2016-11"));
            builder.formatError(Boolean.valueOf(configProps.getProperty("format.error", "false")));
            builder.tariffLogXml(Boolean.valueOf(configProps.getProperty("tariff.log.xml","true")));
            builder.tariffOutputDir(configProps.getProperty("tariff.outputDir","/tmp"));
            builder.mailOutputDir(configProps.getProperty("mail.output.dir", "/tmp/mails/"));
            builder.port(Integer.valueOf(configProps.getProperty("port", "7000")));
            builder.ntpServer(configProps.getProperty("ntpServer", "ntp.belnet.be"));
            builder.defaultDuration(Integer.valueOf(configProps.getProperty("defaultDuration", "120000")));
            builder.checkTime(Boolean.valueOf(configProps.getProperty("checkTime", "true")));
            builder.logDmg(Boolean.valueOf(configProps.getProperty("logDMG", "false")));
            builder.logDmgPath(configProps.getProperty("logDMGPath", "./xml/dmg"));
            configs = builder.build();
            // @formatter:on

        } catch (IOException ex) {
            // Wrapped as unchecked so the provider method needs no throws clause; a missing or
            // unreadable file stops construction of the object graph.
            throw new RuntimeException(ex);
        }
        return configs;
    }

    @Provides
    @Singleton
    @Named("version.env")
    public String getVersion() {
        try (InputStream inputStream = IOUtils.getResourceAsStream("/personal.properties")) {
            Properties configProps = new Properties();
            configProps.load(inputStream);
            // If the key is absent, String.valueOf turns the null into the text "null".
            return String.valueOf(configProps.get("version.env"));
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    @Provides
    @Singleton
    public KeyDepotManager keyDepotManager() {
        return KeyDepotManagerFactory.getKeyDepotManager();
    }


    @Provides
    @Singleton
    public TherLinkService therLinkService() {
        return ServiceFactory.getTherLinkService();
    }

}

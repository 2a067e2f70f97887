/*
 * The service's settings, read once by EvvoViaModule: a Builder takes one value per key of the
 * properties file, and build() gives the immutable Configuration.
 */
package be.evvovia.dagger;

/**
 * Every setting is written only by Builder, since the constructor is private and there are no
 * setters; only port, logDmg and logDmgPath have getters.
 */
public class Configuration {

    private String keystoreDir;
    private String configDir;
    private String barcodeDir;
    private String dateFormat;
    private String ehealthEnv;
    private boolean logXML;
    private String htmlEncryption;
    private String eidDirectory;
    private String cbipVersionMedicament;
    private String cbipVersionSubstance;
    private boolean formatError;
    private boolean tariffLogXml;
    private String tariffOutputDir;
    private String mailOutputDir;
    /**
     * Read by Main for the REST port and the start log; a key the builder never set leaves 0 here,
     * false in a boolean and null in a string.
     */
    private int port;
    private String ntpServer;
    private int defaultDuration;
    private boolean checkTime;
    /**
     * Together with logDmgPath, read through isLogDmg and getLogDmgPath; EAttestRouteTest turns it
     * on with logDMG=true and points logDMGPath at its dump folder.
     */
    private boolean logDmg;
    private String logDmgPath;

    /**
     * Private, so the only way to an instance is newBuilder().build().
     */
    private Configuration() {
    }

    /**
     * Static because the Builder constructor is private; for example
     * newBuilder().port(7123).build().getPort() gives 7123.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public int getPort() {
        return port;
    }

    public boolean isLogDmg() {
        return logDmg;
    }

    public String getLogDmgPath() {
        return logDmgPath;
    }

    /**
     * Each setter writes one field of the single Configuration held below and returns this
     * builder, so calls chain in any order; a second call for the same key overwrites the first.
     */
    public static class Builder {

        /**
         * Created with the builder, so every setter of one builder fills this same object.
         */
        private final Configuration configuration = new Configuration();

        private Builder() {
        }

        public Builder keystoreDir(String keystoreDir) {
            configuration.keystoreDir = keystoreDir;
            return this;
        }

        public Builder configDir(String configDir) {
            configuration.configDir = configDir;
            return this;
        }

        public Builder barcodeDir(String barcodeDir) {
            configuration.barcodeDir = barcodeDir;
            return this;
        }

        public Builder dateFormat(String dateFormat) {
            configuration.dateFormat = dateFormat;
            return this;
        }

        public Builder ehealthEnv(String ehealthEnv) {
            configuration.ehealthEnv = ehealthEnv;
            return this;
        }

        public Builder logXML(boolean logXML) {
            configuration.logXML = logXML;
            return this;
        }

        public Builder htmlEncryption(String htmlEncryption) {
            configuration.htmlEncryption = htmlEncryption;
            return this;
        }

        public Builder eidDirectory(String eidDirectory) {
            configuration.eidDirectory = eidDirectory;
            return this;
        }

        public Builder cbipVersionMedicament(String cbipVersionMedicament) {
            configuration.cbipVersionMedicament = cbipVersionMedicament;
            return this;
        }

        public Builder cbipVersionSubstance(String cbipVersionSubstance) {
            configuration.cbipVersionSubstance = cbipVersionSubstance;
            return this;
        }

        public Builder formatError(boolean formatError) {
            configuration.formatError = formatError;
            return this;
        }

        public Builder tariffLogXml(boolean tariffLogXml) {
            configuration.tariffLogXml = tariffLogXml;
            return this;
        }

        public Builder tariffOutputDir(String tariffOutputDir) {
            configuration.tariffOutputDir = tariffOutputDir;
            return this;
        }

        public Builder mailOutputDir(String mailOutputDir) {
            configuration.mailOutputDir = mailOutputDir;
            return this;
        }

        public Builder port(int port) {
            configuration.port = port;
            return this;
        }

        public Builder ntpServer(String ntpServer) {
            configuration.ntpServer = ntpServer;
            return this;
        }

        public Builder defaultDuration(int defaultDuration) {
            configuration.defaultDuration = defaultDuration;
            return this;
        }

        public Builder checkTime(boolean checkTime) {
            configuration.checkTime = checkTime;
            return this;
        }

        public Builder logDmg(boolean logDmg) {
            configuration.logDmg = logDmg;
            return this;
        }

        public Builder logDmgPath(String logDmgPath) {
            configuration.logDmgPath = logDmgPath;
            return this;
        }

        /**
         * Returns the very object the setters filled, with no copy, so two build calls on one
         * builder give the same instance.
         */
        public Configuration build() {
            return configuration;
        }
    }
}

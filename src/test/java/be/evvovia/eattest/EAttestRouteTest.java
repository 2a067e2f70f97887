/*
 * Starts the whole service once on a free port with a temporary properties file, then drives
 * /eattest over HTTP, with POST to send an eattest and PUT to cancel one. Each answer is read as
 * CRLF-joined lines; the first holds the invoicing number and the xades, the rest one service
 * each. The tests share the started context, the temporary root and the dump folder under it.
 * start has to run before any call, and stop ends the context and clears the conf property. One
 * test checks where the exchange dumps are written, and the last loads EvvoViaModule through its
 * own class loader to read settings found on that loader's path.
 */
package be.evvovia.eattest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.evvovia.Main;
import be.evvovia.dagger.DaggerEvvoViaComponent;
import be.evvovia.dagger.EvvoViaModule;
import be.evvovia.utils.KmehrUtils;

import java.io.File;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.camel.CamelContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EAttestRouteTest {

    /**
     * JSON fragment pasted into every body so the dentist fields of AbstractEAttestRequest are
     * filled.
     */
    private static final String DENTIST = "\"dentistLastName\":\"Peeters\",\"dentistFirstName\":\"An\",\"dentistNihii\":\"30012345001\",\"dentistNiss\":\"75020254321\"";
    /**
     * The expected answer to any refused send or cancel, in EvvoviaException's "code - value"
     * form, trailing space included.
     */
    private static final String REFUSED = "400 - Cannot consult eattest ";

    @TempDir
    static Path root;
    private static Path dumps;
    private static int port;
    private static CamelContext context;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the system pick a free port; the socket is closed before the service binds
        // it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        dumps = root.resolve("dmg");
        Path conf = root.resolve("test.properties");
        // Writes the keys port, logDMG and logDMGPath, with the dumps going to the dmg folder
        // under the temporary root.
        Files.writeString(conf, "port=" + port + "\nlogDMG=true\nlogDMGPath=" + dumps + "\n");
        // Has to be set before the component is created and Main.start reads its configuration.
        System.setProperty("conf", conf.toString());
        context = Main.start(DaggerEvvoViaComponent.create());
    }

    @AfterAll
    static void stop() {
        context.stop();
        System.clearProperty("conf");
    }

    /**
     * Returns the body whatever the HTTP status, so refusals are compared as text.
     */
    private static String call(String method, String json) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/eattest"))
                .header("Content-Type", "application/json")
                .method(method, HttpRequest.BodyPublishers.ofString(json)).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    /**
     * Every send carries two services, with the fees given as the JSON numbers 25.50 and 48.
     */
    private static String send(String niss) throws Exception {
        return call("POST", "{\"isTest\":true,\"niss\":\"" + niss + "\",\"treatmentDate\":\"2026-12-01\"," + DENTIST
                + ",\"eAttestData\":[{\"nomenclatureCode\":\"371011\",\"tooth\":\"16\",\"fee\":25.50},"
                + "{\"nomenclatureCode\":\"301593\",\"tooth\":\"21\",\"fee\":48}]}");
    }

    private static String cancel(String niss, String invoicingNumber) throws Exception {
        return call("PUT", "{\"isTest\":true,\"niss\":\"" + niss + "\",\"startPeriod\":\"2026-12-01\"," + DENTIST
                + ",\"invoicingNumber\":\"" + invoicingNumber + "\"}");
    }

    @Test
    void sendsThenCancelsOnce() throws Exception {
        // For example the lines "<number>;<xades>...</xades>", "371011;16;25.50" and
        // "301593;21;48"; the invoicing number is the text before the first semicolon.
        String[] sent = send("85010112345").split("\r\n");
        String invoicingNumber = sent[0].substring(0, sent[0].indexOf(';'));
        assertTrue(sent[0].matches("\\d+;<xades>.*</xades>"), sent[0]);
        assertEquals("371011;16;25.50", sent[1]);
        assertEquals("301593;21;48", sent[2]);

        // The first cancel answers the same number with an empty xades field and the same
        // services; a second cancel of that number is refused.
        assertEquals(invoicingNumber + ";\r\n371011;16;25.50\r\n301593;21;48", cancel("85010112345", invoicingNumber));
        assertEquals(REFUSED, cancel("85010112345", invoicingNumber));
    }

    @Test
    void refusesAnEmptyNissAndAnUnknownInvoicingNumber() throws Exception {
        // An empty niss is refused, and so is a number that was never issued.
        assertEquals(REFUSED, send(""));
        assertEquals(REFUSED, cancel("85010112345", "999999"));
    }

    @Test
    void dumpsEachSendAndCancelInsideTheLogFolderOnly() throws Exception {
        String sent = send("91020312345");
        cancel("91020312345", sent.substring(0, sent.indexOf(';')));
        // The dump names carry today's date from the same helper, so the send and this check must
        // fall on the same day.
        String date = KmehrUtils.getDateAsString();
        for (String name : new String[] {"eattest-xades", "eattest-request", "eattest-reply"}) {
            // Each dump is named eattest-<niss>-<date>-<kind>.xml and must start with "<".
            assertTrue(Files.readString(dumps.resolve("eattest-91020312345-" + date + "-" + name + ".xml")).startsWith("<"), name);
        }
        for (String name : new String[] {"eattest-cancel-xades", "eattest-cancel-request", "eattest-cancel-reply"}) {
            assertTrue(Files.readString(dumps.resolve("eattest-cancel-91020312345-" + date + "-" + name + ".xml")).startsWith("<"), name);
        }

        // With the folder "eattest-" there, the niss "/../../x" would land beside the log folder.
        Files.createDirectories(dumps.resolve("eattest-"));
        // The send with niss "/../../x" still gets a normal answer; (?s) lets .* run across the
        // CRLF lines.
        assertTrue(send("/../../x").matches("(?s)\\d+;<xades>.*"));
        // Expects no file beginning with "x-" anywhere directly under the temporary root.
        File[] outside = root.toFile().listFiles((directory, name) -> name.startsWith("x-"));
        assertEquals(0, outside.length);
    }

    @Test
    void readsTheBundledSettingsFromAFolderWithASpace() throws Exception {
        Path folder = Files.createDirectories(root.resolve("install dir"));
        // 7123 differs from the test's port, so reading it proves this file was the one read.
        Files.writeString(folder.resolve("cyberdent.properties"), "port=7123\n");
        URL classes = EvvoViaModule.class.getProtectionDomain().getCodeSource().getLocation();
        // Cleared so the module is not pointed at the test's properties file; the old value is
        // kept to be restored.
        String conf = System.clearProperty("conf");
        // The folder comes first and the parent is the platform loader, so EvvoViaModule and the
        // properties it finds are looked up through these two URLs and not through the test
        // classpath.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {folder.toUri().toURL(), classes}, ClassLoader.getPlatformClassLoader())) {
            Class<?> module = loader.loadClass(EvvoViaModule.class.getName());
            // Called by reflection, because a class defined by another loader is a different type
            // from the EvvoViaModule this test compiles against.
            Object configuration = module.getMethod("bindConfig").invoke(module.getConstructor().newInstance());
            assertEquals(7123, configuration.getClass().getMethod("getPort").invoke(configuration));
        } finally {
            System.setProperty("conf", conf);
        }
    }
}

/*
 * Exercises the error lookup with the app's real error JSON files, read from the source tree in
 * load order. Each test reloads them first, so a test that loads something else cannot affect
 * later ones. Lookups are checked for hits, for the generic fallback, and for returning a copy on
 * every call.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import au.com.dorvevik.android.model.ErrorObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;

/**
 * The error-code lookup every error dialog rests on, fed with the app's own error files in the
 * order the application loads them.
 */
public class ErrorRegistryTest {

    /**
     * The path is relative to the working directory, so the tests must run from the module root;
     * the files are read as UTF-8.
     */
    private static String raw(String name) throws Exception {
        return new String(Files.readAllBytes(Paths.get("src/main/res/raw", name + ".json")), StandardCharsets.UTF_8);
    }

    @Before
    public void loadTheAppsErrorFiles() throws Exception {
        // The order is app, server, then session files, as the application loads them.
        ErrorRegistry.loadErrors(raw("errors_app"), raw("errors_server"), raw("errors_session"));
    }

    @Test
    public void codesAndServerNumbersFindTheirEntry() {
        // Both "E" codes and numeric server codes such as "10003" are keys in the same lookup.
        assertEquals("Your access code", ErrorRegistry.getError("E29").header);
        assertEquals("relogin", ErrorRegistry.getError("E17").button1Action);
        assertEquals("Invalid account", ErrorRegistry.getError("10003").header);
        assertEquals("Check the account details and try again.", ErrorRegistry.getErrorMessage("10003"));
    }

    @Test
    public void unknownOrMissingCodesFallBackToTheGenericError() {
        // Unknown and null codes both fall back; for null the fallback carries code "E80".
        assertEquals(ErrorObject.BODY, ErrorRegistry.getError("no-such-code").body);
        assertEquals("E80", ErrorRegistry.getError(null).errorCode);
        assertEquals(ErrorObject.BODY, ErrorRegistry.getErrorMessage(null));
    }

    @Test
    public void eachLookupHandsOutItsOwnCopy() {
        // Changing the returned object's body must not change what a later lookup of "E29"
        // returns.
        ErrorObject first = ErrorRegistry.getError("E29");
        first.body = "changed by a screen";
        assertNotSame(first, ErrorRegistry.getError("E29"));
        assertEquals("Your access code is the 4 to 6 digit code you use to log in.", ErrorRegistry.getError("E29").body);
    }

    @Test
    public void aMalformedFileKeepsTheFilesBeforeIt() throws Exception {
        // Only the session file and a malformed string are loaded here, so "E17" survives while
        // "E29" falls back. This shows a reload replaces the earlier entries instead of adding to
        // them.
        ErrorRegistry.loadErrors(raw("errors_session"), "[{not json");
        assertEquals("Session expired", ErrorRegistry.getError("E17").header);
        assertEquals(ErrorObject.BODY, ErrorRegistry.getError("E29").body);
    }
}

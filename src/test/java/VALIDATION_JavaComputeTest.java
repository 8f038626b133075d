/*
 * Runs the compute node on the XML in stubs/request.xml and checks which terminal name it prints:
 * out, alternate or failure. Each test swaps text in the request first, such as the value 1000 or
 * the address 127.0.0.1. The helper redirects standard streams, so these tests share process
 * state.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

public class VALIDATION_JavaComputeTest {

	/**
	 * Arguments are pairs of search text and its replacement. Each pair is applied in order with
	 * String.replace, so every match changes.
	 */
	private static String terminal(String... replacements) throws Exception {
		String request = new String(Files.readAllBytes(Paths.get("stubs/request.xml")));
		for (int i = 0; i < replacements.length; i += 2)
			request = request.replace(replacements[i], replacements[i + 1]);
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Broker.main reads the request from System.in, and the stub terminal prints to
		// System.out, so both streams are redirected around the call.
		System.setIn(new ByteArrayInputStream(request.getBytes()));
		System.setOut(new PrintStream(printed));
		Broker.main(null);
		System.setOut(stdout);
		// Trimming drops the newline that println adds after the terminal name.
		return printed.toString().trim();
	}

	@Test
	public void listedCodeGoesOut() throws Exception {
		assertEquals("out", terminal());
	}

	@Test
	public void codeInRangeGoesOut() throws Exception {
		assertEquals("out", terminal(">1000<", ">1550<"));
	}

	@Test
	public void unlistedCodeGoesToAlternate() throws Exception {
		assertEquals("alternate", terminal(">1000<", ">1600<"));
	}

	@Test
	public void rpgCallWithListedCodeGoesOut() throws Exception {
		assertEquals("out", terminal(">Inquiry", ">RequestRPGCall", ">1000<", ">9999<"));
	}

	@Test
	public void rpgCallWithoutListedCodeGoesToAlternate() throws Exception {
		assertEquals("alternate", terminal(">Inquiry", ">RequestRPGCall", "TRX 1000", "TRX 2000"));
	}

	@Test
	public void hashOfAnotherAddressGoesToFailure() throws Exception {
		assertEquals("failure", terminal("127.0.0.1", "127.0.0.2"));
	}
}

/*
 * Checks Main's two file resource types on the music resource. The class-path type must produce a
 * file whose bytes equal the resource stream. The URLClassLoader type must return the resource's
 * own file under the classes location, and must throw IOException for a loader that is not a
 * URLClassLoader.
 */
package welvinor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class FileResourceTest {

	static final String RISORSA = "musica/mesi.wav";

	@Test
	void copiaLaRisorsaInUnFileTemporaneo() throws IOException {
		ClassLoader cl = Main.class.getClassLoader();
		File copia = new Main.ClasspathResourceFileResource(cl, RISORSA).getFile();
		try (InputStream originale = cl.getResourceAsStream(RISORSA)) {
			assertArrayEquals(originale.readAllBytes(), Files.readAllBytes(copia.toPath()));
		}
	}

	@Test
	void daUnURLClassLoaderIlFileStesso() throws Exception {
		URL classi = Main.class.getProtectionDomain().getCodeSource().getLocation();
		// The null parent limits lookups to the classes location alone, so the expected path can
		// be built directly from it.
		try (URLClassLoader cl = new URLClassLoader(new URL[] {classi}, null)) {
			File file = new Main.URLClassLoaderFileResource(cl, RISORSA).getFile();
			assertEquals(new File(new File(classi.toURI()), RISORSA), file);
		}
		assertThrows(IOException.class, () -> new Main.URLClassLoaderFileResource(new ClassLoader(null) {}, RISORSA).getFile());
	}
}

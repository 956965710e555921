/*
 * Checks that Risposte and Affreschi draw only on their own values of Main.prosegui, and draw
 * nothing while Main.rispostaErrata is set. Each case sets the static step and flag, draws onto a
 * blank 10×10 canvas and reads back the pixel at 0,0. ripristina resets both statics after each
 * test.
 */
package welvinor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.function.Consumer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DisegnoTest {

	@AfterEach
	void ripristina() {
		Main.prosegui = 0;
		Main.rispostaErrata = false;
	}

	static BufferedImage tinta(int colore) {
		BufferedImage immagine = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
		immagine.setRGB(0, 0, colore);
		return immagine;
	}

	/** The colour left at 0,0 after disegna runs on step passo, 0 where nothing was drawn. */
	static int disegnato(Consumer<Graphics> disegna, int passo, boolean errata) {
		Main.prosegui = passo;
		Main.rispostaErrata = errata;
		BufferedImage tela = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
		Graphics g = tela.getGraphics();
		disegna.accept(g);
		g.dispose();
		// Masking off the alpha byte that getRGB returns makes an untouched black pixel read 0 and
		// tinta(n) read n.
		return tela.getRGB(0, 0) & 0xffffff;
	}

	@Test
	void disegnanoSoloSuiPassiGiusti() {
		Risposte risposte = new Risposte(tinta(1), tinta(2), tinta(3), tinta(4), tinta(5), 10, 10, 0, 0, null);
		// Agosto, Aprile, Giugno, Luglio, Marzo; the steps 1, 3, 5, 7, 9 show Aprile, Marzo, Giugno, Luglio, Agosto.
		Affreschi affreschi = new Affreschi(tinta(11), tinta(12), tinta(13), tinta(14), tinta(15), 10, 10, 0, 0, null);
		int[] affresco = {12, 15, 13, 14, 11};
		for (int passo = -1; passo <= 11; passo++) {
			// Odd steps 1 to 9 expect an Affreschi image and even steps 2 to 10 expect a Risposte
			// one. Steps -1, 0 and 11 expect nothing.
			boolean domanda = passo % 2 != 0 && passo >= 1 && passo <= 9;
			boolean risposta = passo % 2 == 0 && passo >= 2 && passo <= 10;
			// At step 4 the expected colour is 4/2 = 2, the second Risposte image.
			assertEquals(risposta ? passo / 2 : 0, disegnato(risposte::disegna, passo, false), "risposte " + passo);
			// At step 3 the expected colour is affresco[3/2] = 15, the fifth image passed in.
			assertEquals(domanda ? affresco[passo / 2] : 0, disegnato(affreschi::disegna, passo, false), "affreschi " + passo);
			assertEquals(0, disegnato(risposte::disegna, passo, true), "risposte errata " + passo);
			assertEquals(0, disegnato(affreschi::disegna, passo, true), "affreschi errata " + passo);
		}
	}
}

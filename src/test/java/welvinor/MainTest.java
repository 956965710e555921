/*
 * Drives Main through clicks at fixed points and timer ticks, checking the static step
 * Main.prosegui and the flag Main.rispostaErrata. Both are reset before and after every test
 * because they are shared statics.
 */
package welvinor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MainTest {

	/**
	 * Each point is x then y, passed as the click position by clicca.
	 */
	static final int[] INIZIO = {800, 650};
	static final int[] SINISTRA = {100, 270};
	static final int[] DESTRA = {790, 270};
	static final int[] AVANTI = {780, 120};

	Main main;

	@BeforeEach
	void prepara() {
		main = new Main();
		Main.prosegui = 0;
		Main.rispostaErrata = false;
	}

	@AfterEach
	void ripristina() {
		Main.prosegui = 0;
		Main.rispostaErrata = false;
	}

	void clicca(int[] punto) {
		main.mouseClicked(new MouseEvent(main, MouseEvent.MOUSE_CLICKED, 0, 0, punto[0], punto[1], 1, false));
	}

	@Test
	void caricaOgniImmagine() throws IllegalAccessException {
		for (Field campo : Main.class.getDeclaredFields()) {
			if (campo.getType() == BufferedImage.class) {
				assertNotNull(campo.get(main), campo.getName());
			}
		}
	}

	@Test
	void risposteGiusteArrivanoAllaVittoria() {
		// Eleven clicks must each advance prosegui by exactly one, from 0 to 11, without ever
		// setting the error flag.
		int[][] click = {INIZIO, SINISTRA, AVANTI, DESTRA, AVANTI, SINISTRA, AVANTI, DESTRA, AVANTI, SINISTRA, AVANTI};
		for (int i = 0; i < click.length; i++) {
			clicca(click[i]);
			assertEquals(i + 1, Main.prosegui);
		}
		assertFalse(Main.rispostaErrata);
	}

	@Test
	void rispostaSbagliataTornaAllaPrimaDomanda() {
		// At step 3 a left click counts as wrong. It sets the flag and moves the step to -1, where
		// the following clicks of any kind must leave it unchanged.
		Main.prosegui = 3;
		clicca(SINISTRA);
		assertTrue(Main.rispostaErrata);
		assertEquals(-1, Main.prosegui);
		for (int[] punto : new int[][] {INIZIO, SINISTRA, DESTRA, AVANTI}) {
			clicca(punto);
			assertEquals(-1, Main.prosegui);
		}
		// After 59 ticks the step is still -1. The 60th tick must bring it back to 1 and clear the
		// flag.
		for (int i = 0; i < 59; i++) {
			main.actionPerformed(null);
		}
		assertEquals(-1, Main.prosegui);
		main.actionPerformed(null);
		assertEquals(1, Main.prosegui);
		assertFalse(Main.rispostaErrata);
	}
}

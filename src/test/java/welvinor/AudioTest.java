/*
 * Checks that Audio.play on the bundled music resource logs nothing. A handler on Audio's logger
 * collects every record, play runs, and the collected list must end up empty.
 */
package welvinor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

class AudioTest {

	@Test
	void suonaLaMusicaSenzaErrori() {
		List<LogRecord> errori = new ArrayList<>();
		Handler raccoglitore = new Handler() {
			@Override
			public void publish(LogRecord record) {
				errori.add(record);
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		};
		Logger logger = Logger.getLogger(Audio.class.getName());
		logger.addHandler(raccoglitore);
		try {
			new Audio().play(Main.class.getResource("/musica/mesi.wav"));
		} finally {
			// Removing the handler in finally keeps it from staying on the shared named logger if
			// play throws.
			logger.removeHandler(raccoglitore);
		}
		assertEquals(List.of(), errori);
	}
}

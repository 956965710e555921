package welvinor;

import java.io.IOException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Plays the game's music through Java Sound.
 */
public class Audio {

	/**
	 * Opens a Clip on the WAV at file and starts it. Errors are logged.
	 */
	public void play(URL file) {
		try {
			Clip clip = AudioSystem.getClip();
			clip.open(AudioSystem.getAudioInputStream(file));
			clip.start();
		} catch (IOException | UnsupportedAudioFileException | LineUnavailableException ex) {
			Logger.getLogger(Audio.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
}

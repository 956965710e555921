package welvinor;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

/**
 * Loads the game's images from the class path.
 */
public class CaricatoreImmagini {

	/**
	 * Reads the image at percorso on the class path. An error is logged and gives null.
	 */
	public BufferedImage caricaImmagine(String percorso) {
		try {
			return ImageIO.read(CaricatoreImmagini.class.getResource(percorso));
		} catch (IOException ex) {
			Logger.getLogger(CaricatoreImmagini.class.getName()).log(Level.SEVERE, null, ex);
			return null;
		}
	}
}

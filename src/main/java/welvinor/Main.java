package welvinor;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferStrategy;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.Timer;

/**
 * Canvas with its own render loop on a separate thread. Clicks and the Swing timer run on the
 * event thread and change the shared static state read by that loop.
 */
public class Main extends Canvas implements Runnable, MouseListener, ActionListener {

	BufferedImage titolo = null; //immagine schermata iniziale
	BufferedImage sfondo = null;
	BufferedImage vinto = null;
	BufferedImage sfondoCornice = null;
	BufferedImage affrescoAgosto = null;
	BufferedImage affrescoAprile = null;
	BufferedImage affrescoGiugno = null;
	BufferedImage affrescoLuglio = null;
	BufferedImage affrescoMarzo = null;
	BufferedImage affrescoSettembre =null;
	BufferedImage gennaio = null; //immagine cornice
	BufferedImage febbraio = null;
	BufferedImage marzo = null;
	BufferedImage aprile = null;
	BufferedImage maggio = null;
	BufferedImage giugno = null;
	BufferedImage luglio = null;
	BufferedImage agosto = null;
	BufferedImage settembre = null;
	BufferedImage ottobre = null;
	BufferedImage novembre = null;
	BufferedImage dicembre = null;
	BufferedImage risposta1 = null; //immagine risposta
	BufferedImage risposta2 = null;
	BufferedImage risposta3 = null;
	BufferedImage risposta4 = null;
	BufferedImage risposta5 = null;
	BufferedImage rispostaSbagliata = null;
	boolean giocoAttivo; //serve per l'inizio del gioco
	/**
	 * Game state. 0 is the title, odd 1 to 9 are questions, even 2 to 10 are answers, 11 is the
	 * win screen, and -1 means the wrong-answer screen is showing. It is static so Affreschi and
	 * Risposte can read it.
	 */
	public static volatile int prosegui = 0; // serve per far scorrere le immagini con il click del mouse
	public static volatile boolean rispostaErrata = false; // indica che la risposta data è sbagliata
	static int larghezzaGioco = 900; //dimensioni finestra
	static int altezzaGioco = 720;
	/**
	 * Ticks every 30 ms. With conta at 60 the wrong-answer screen lasts about 60 × 30 = 1800 ms.
	 */
	Timer t1 = new Timer(30, this); //timer per la risposta
	int conta = 60;
	public static Main main;
    

	public Main() {

		caricaRisorse();   
	}
	public static void main(String[] args) throws IOException{ // Avvia il gioco: crea la finestra, il thread di gioco e la musica
		JFrame frame = new JFrame("Gioco dei mesi");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// The mouse hit boxes below assume this size, so keep them in step.
		frame.setSize(larghezzaGioco, altezzaGioco);
		Dimension dimensioneFinestra = new Dimension(larghezzaGioco, altezzaGioco);
		frame.setPreferredSize(dimensioneFinestra);
		frame.setMaximumSize(dimensioneFinestra);

		frame.pack();

		frame.setResizable(false);
		frame.setVisible(true);
		frame.setLocation(4, 4);

		// The canvas is added before the loop thread starts. createBufferStrategy needs a
		// displayable component.
		main = new Main();
		main.setSize(larghezzaGioco, altezzaGioco);
		frame.add(main);

		Thread threadGioco = new Thread(main);
        threadGioco.start();

        main.addMouseListener(main);

        new Audio().play(main.getClass().getResource("/musica/mesi.wav"));
	}

	private void caricaRisorse(){
            /*
                carica le immagini 
            */
		CaricatoreImmagini loader = new CaricatoreImmagini(); 
                // OGNI IMMAGINE HA UN NOME
		titolo = loader.caricaImmagine("/immagini/titolo.gif");
		sfondo = loader.caricaImmagine("/immagini/sfondo.gif");
		vinto = loader.caricaImmagine("/immagini/vinto.gif");
		sfondoCornice = loader.caricaImmagine("/immagini/sfondoCornice.gif");
		rispostaSbagliata = loader.caricaImmagine("/immagini/rispostaSbagliata.png");
		affrescoAgosto =  loader.caricaImmagine("/immagini/affrescoAgosto.gif");
		affrescoAprile =  loader.caricaImmagine("/immagini/affrescoAprile.gif");
		affrescoGiugno =  loader.caricaImmagine("/immagini/affrescoGiugno.gif");
		affrescoLuglio =  loader.caricaImmagine("/immagini/affrescoLuglio.gif");
		affrescoMarzo =  loader.caricaImmagine("/immagini/affrescoMarzo.gif");
		affrescoSettembre =  loader.caricaImmagine("/immagini/affrescoSettembre.gif");
		gennaio = loader.caricaImmagine("/immagini/gennaio.gif");
		febbraio = loader.caricaImmagine("/immagini/febbraio.gif");
		marzo = loader.caricaImmagine("/immagini/marzo.gif");
		aprile = loader.caricaImmagine("/immagini/aprile.gif");
		maggio = loader.caricaImmagine("/immagini/maggio.gif");
		giugno = loader.caricaImmagine("/immagini/giugno.gif");
		luglio = loader.caricaImmagine("/immagini/luglio.gif");
		agosto = loader.caricaImmagine("/immagini/agosto.gif");
		settembre = loader.caricaImmagine("/immagini/settembre.gif");
		ottobre = loader.caricaImmagine("/immagini/ottobre.gif");
		novembre = loader.caricaImmagine("/immagini/novembre.gif");
		dicembre = loader.caricaImmagine("/immagini/dicembre.gif");
		risposta1 = loader.caricaImmagine("/immagini/risposta1.gif");
		risposta2 = loader.caricaImmagine("/immagini/risposta2.gif");
		risposta3 = loader.caricaImmagine("/immagini/risposta3.gif");
		risposta4 = loader.caricaImmagine("/immagini/risposta4.gif");
		risposta5 = loader.caricaImmagine("/immagini/risposta5.gif");
	}

	private void disegna() throws InterruptedException{ 

		avviaPartita();  
                
	}

	@Override
	public void run(){
		// ns = 1e9 / 10 = 100,000,000 ns, so aggiorna runs about 10 times a second. delta counts
		// how many of those periods have passed.
		long lastTime = System.nanoTime();
		double numeroAggiornamenti = 10.0;
		double ns = 1000000000/numeroAggiornamenti;
		double delta = 0;
		int aggiornamenti = 0;
		int frames = 0;
		long timer = System.currentTimeMillis();

		giocoAttivo = true;
		while(giocoAttivo == true){	//game loops
			long now = System.nanoTime();
			delta += (now - lastTime) / ns;
			lastTime = now;

			// Only one update per pass. A backlog of 2 or more periods is drained over the
			// following passes.
			if(delta >= 1){//se c'è stato un ciclo completo aggiorna
				aggiorna();
				aggiornamenti++;
				delta--;
			}

			try {
				// Draws on every pass with no pause, so the frame rate is as fast as the loop can
				// spin.
				disegna();
			} catch (InterruptedException ex) {
				Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
			}
			frames++;

			if(System.currentTimeMillis() - timer > 1000){ //se è passato un secondo aggiorna e ridisegna
				// Adding 1000 instead of resetting to now keeps the one-second marks from
				// drifting.
				timer += 1000;
				aggiornamenti = 0;
				frames = 0;
				try {
					aggiorna();
					disegna();
				} catch (InterruptedException ex) {
					Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
		}
	}

	public void aggiorna() {
            
	}

	public void avviaPartita() throws InterruptedException{
		// The first call only creates a two-buffer strategy and returns without drawing. Drawing
		// starts on the next pass.
		BufferStrategy buffer = getBufferStrategy();  //Carica più immagini alla volta
		if(buffer == null){
			createBufferStrategy(2); //crea il numero delle immagini 
			return;
		}

		Graphics g = buffer.getDrawGraphics();
                                   
				// prosegui is -1 here, so none of the state branches below match and this image
				// stays on screen until the timer resets the state.
				if(rispostaErrata == true){ //quando si sbaglia una risposta
					g.drawImage(sfondo, 0, 0, this);
					g.drawImage(rispostaSbagliata, 0,  180, this);
					t1.start();
				}
				if(prosegui == 0){ //schermata iniziale del gioco
					g.drawImage(titolo, 0, 0, this);

				}
				// The back buffer keeps the previous frame, so every state above 0 first repaints
				// the full background.
				if(prosegui > 0){
                    g.drawImage(sfondo, 0, 0, this);	
                }
				// The fresco goes at (245, 80), the left choice at (10, 200) and the right choice
				// at (690, 200). These must match the click boxes in mouseClicked.
				if(prosegui == 1){
					g.drawImage(affrescoAprile, 245, 80, this);
					g.drawImage(aprile, 10,  200, this);
					g.drawImage(dicembre, 690,  200, this);
				}
				if(prosegui == 3){
					g.drawImage(affrescoMarzo, 245, 80, this);
					g.drawImage(luglio, 10, 200, this);
					g.drawImage(marzo, 690, 200, this);
				}
				if(prosegui == 5){
					g.drawImage(affrescoGiugno, 245, 80, this);
					g.drawImage(giugno, 10, 200, this);
					g.drawImage(gennaio, 690, 200, this);
				}
				if(prosegui == 7){
					g.drawImage(affrescoSettembre, 245, 80, this);
					g.drawImage(novembre, 10, 200, this);
					g.drawImage(settembre, 690,  200, this);
				}
				if(prosegui == 9){
					g.drawImage(affrescoAgosto, 245, 80, this);
					g.drawImage(agosto, 10,  200, this);
					g.drawImage(febbraio, 690, 200, this);
				}
				// Answer images are drawn over sfondo at y = -3.
				if(prosegui == 2){ 
					g.drawImage(risposta1, 0,-3, this);
				}
				if(prosegui == 4){  
					g.drawImage(risposta2, 0, -3, this);
				}
				if(prosegui == 6){ 
					g.drawImage(risposta3, 0, -3, this);
				}
				if(prosegui == 8){  
					g.drawImage(risposta4, 0, -3, this);
				}
				if(prosegui == 10){  
					g.drawImage(risposta5, 0, -3, this);
				}
				if(prosegui == 11){ //se vince  stampa questa immagine
					g.drawImage(vinto, 0, 0, this);
				}
	
			// Release the graphics before show() flips the buffer to the screen.
			g.dispose();
			buffer.show();
		
	}
	   // PROCEDURA COMPLESSA PER IL FUNZIONAMENTO DEL GIOCO
    @Override
    public void mouseClicked(MouseEvent e) { //gestisce per quale click il click è ricevuto e passa all'immagine successiva
        //stato titolo
                if(prosegui == 0 && e.getX()>716 && e.getX()<875 && e.getY()>600 && e.getY()<688){
                    // The start box is x 717 to 874, y 601 to 687.
                    prosegui = 1;                    
                }
		//stato 1
		if (prosegui == 1 && e.getX()>10 && e.getX()<210 &&e.getY()>200 && e.getY() <340) {
			// The left choice box is x 11 to 209, y 201 to 339, over the image drawn at (10, 200).
			// Left is correct on steps 1, 5 and 9, right on 3 and 7.
			prosegui = 2;
		}
		if (prosegui == 1 && e.getX()>688 && e.getX()<892 &&e.getY()>192 && e.getY() <339) {
			// A wrong click moves to -1, which no test here matches, so clicks do nothing until
			// actionPerformed restores the state.
			Main.rispostaErrata = true;
			prosegui = -1;
		}
		// The next box is x 713 to 852, y 70 to 184. The tests run in sequence on the updated
		// value. No two boxes of consecutive states overlap, so one click advances only one step.
		// Keep that true if boxes move.
		if (prosegui == 2 && e.getX()>712 && e.getX()<853 &&e.getY()>69 && e.getY() <185) {
			prosegui = 3;
		}
		//stato 2 
		if (prosegui == 3 && e.getX()>10 && e.getX()<210 &&e.getY()>200 && e.getY() <340) {
			Main.rispostaErrata = true;
			prosegui = -1;
		}
		if (prosegui == 3 && e.getX()>688 && e.getX()<892 &&e.getY()>192 && e.getY() <339) {
			prosegui = 4;
		}
		if (prosegui == 4 && e.getX()>712 && e.getX()<853 &&e.getY()>69 && e.getY() <185) {
			prosegui = 5;
		}
		//stato 3 
		if (prosegui == 5 && e.getX()>10 && e.getX()<210 &&e.getY()>200 && e.getY() <340) {
			prosegui = 6;
		}
		if (prosegui == 5 && e.getX()>688 && e.getX()<892 &&e.getY()>192 && e.getY() <339) {
			Main.rispostaErrata = true;
			prosegui = -1;
		}
		if (prosegui == 6 && e.getX()>712 && e.getX()<853 &&e.getY()>69 && e.getY() <185) {
			prosegui = 7;
		}
		//stato 4 
		if (prosegui == 7 && e.getX()>10 && e.getX()<210 &&e.getY()>200 && e.getY() <340) {
			Main.rispostaErrata = true;
			prosegui = -1;
		}
		if (prosegui == 7 && e.getX()>688 && e.getX()<892 &&e.getY()>192 && e.getY() <339) {
			prosegui = 8;
		}
		if (prosegui == 8 && e.getX()>712 && e.getX()<853 &&e.getY()>69 && e.getY() <185) {
			prosegui = 9;
		}
		//stato 5 
		if (prosegui == 9 && e.getX()>10 && e.getX()<210 &&e.getY()>200 && e.getY() <340) {
			prosegui = 10;
		}
		if (prosegui == 9 && e.getX()>688 && e.getX()<892 &&e.getY()>192 && e.getY() <339) {
			Main.rispostaErrata = true;
			prosegui = -1;
		}
		if (prosegui == 10 && e.getX()>712 && e.getX()<853 &&e.getY()>69 && e.getY() <185) {
			prosegui = 11;
		}
           
	}

	@Override
	public void mousePressed(MouseEvent e) {

	}

	@Override
	public void mouseReleased(MouseEvent e) {

	}

	@Override
	public void mouseEntered(MouseEvent e) {

	}

	@Override
	public void mouseExited(MouseEvent e) {

	}

    @Override // riporta prosegui da -1 a 1 dopo 60 tick del timer se il giocatore sbaglia
    public void actionPerformed(ActionEvent ae) {
         // Counts down only while the wrong-answer screen is up.
         if (rispostaErrata && conta > 0) {
                conta--;
            }
         // After 60 ticks the game goes back to the first question, wherever the mistake was made.
         // t1 keeps running, but its ticks do nothing until the next wrong answer.
         if (conta == 0) {
        	 rispostaErrata = false;
             prosegui = 1;
             conta = 60;
         }
    }
    /**
     * First tries to use the resource's own file on disk. If that throws, it copies the resource
     * into a temporary file instead.
     */
    private static File getResourceAsFile(String resource) throws IOException {
        // First, try the class loader of this class...
        ClassLoader cl = Main.class.getClassLoader ();
        File file = null;
        FileResource fileResource = new URLClassLoaderFileResource (cl, resource);
        try
        {
            // If it's not possible to get the file directly, an IOException is thrown
            // (this can happen if the resource is inside a JAR file)
            file = fileResource.getFile ();
        }
        catch (IOException e)
        {
            // Try to get the resource as a stream.
            fileResource = new ClasspathResourceFileResource (cl, resource);
            file = fileResource.getFile ();
        }
        return file;
    }

    /**
     * Implementation of a FileResource able to get the file directly.
     */
    public static class URLClassLoaderFileResource implements FileResource
    {

        /**
         * The class loader to use to find the URL.
         */
        private ClassLoader cl;

        /**
         * The resource to search for from the class loader.
         */
        private String resource;

        /**
         * Constructor taking into account the resource to use.
         *
         * @param cl the class loader to use.
         * @param resourcePath the path to the resource.
         */
        public URLClassLoaderFileResource (ClassLoader cl, String resourcePath)
        {
            this.cl = cl;
            this.resource = resourcePath;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public File getFile () throws IOException
        {
            // Try to get the file through the class loader
            File resourceFile = null;
            // Only a URLClassLoader with a file: URL gives a direct file. Any other loader or
            // protocol, such as a resource inside a JAR, leaves resourceFile null and throws,
            // which triggers the fallback.
            if (cl instanceof URLClassLoader)
            {
                URLClassLoader urlClassLoader = URLClassLoader.class.cast (cl);
                URL resourceUrl = urlClassLoader.findResource (resource);
                if (resourceUrl != null && "file".equals (resourceUrl.getProtocol ()))
                {
                    try
                    {
                        URI uri = resourceUrl.toURI ();
                        resourceFile = new File (uri);
                    }
                    catch (URISyntaxException e)
                    {
                        // Keeps the URISyntaxException as the cause of the thrown IOException.
                        throw new IOException ("Unable to get file through class loader: " + cl, e);
                    }
                }
            }
            if (resourceFile == null)
            {
                throw new IOException ("Unable to get file through class loader: " + cl);
            }
            return resourceFile;
        }
    }

    /**
     * Implementation of a FileResource that copies the resource stream into a temporary file.
     */
    public static class ClasspathResourceFileResource implements FileResource
    {

        /**
         * The class loader to use to find the resource.
         */
        private ClassLoader cl;

        /**
         * The resource to search for from the class loader.
         */
        private String resource;

        /**
         * Constructor taking into account the resource to use.
         *
         * @param cl the class loader to use.
         * @param resource the path to the resource.
         */
        public ClasspathResourceFileResource (ClassLoader cl, String resource)
        {
            this.cl = cl;
            this.resource = resource;
        }

        /**
         * 
         * {@inheritDoc}
         */
        @Override
        public File getFile () throws IOException
        {
            // Try to get the resource as a stream.
            InputStream cpResource = cl.getResourceAsStream (resource);
            if (cpResource == null)
            {
                throw new IOException ("Unable to find resource through class loader: " + cl);
            }
            // Created in the default temp directory with prefix "file" and suffix "temp".
            // deleteOnExit removes it only when the JVM exits.
            File tmpFile = File.createTempFile ("file", "temp");
            try (cpResource)
            {
                copyInputStreamToFile (cpResource, tmpFile);
            }
            tmpFile.deleteOnExit ();
            return tmpFile;
        }

        /**
         * Copies all the bytes of an <code>InputStream</code> to a file.
         *
         * @param source the <code>InputStream</code> to read from
         * @param destination the file to write to
         * @throws IOException if an I/O error occurs
         */
        public void copyInputStreamToFile (InputStream source, File destination) throws IOException
        {
            try (OutputStream outStream = new FileOutputStream (destination))
            {
                source.transferTo (outStream);
            }
        }
    }

    /**
     * Helper interface to try to get resources as file using different approaches.
     */
    public interface FileResource
    {

        /**
         * Gets the specified resource as a File.
         *
         * @return the file resource.
         * @throws IOException if there is any problem getting the file.
         */
        File getFile () throws IOException;
    }
}

/*
 * Draws the answer image for the current step into a caller's Graphics, scaled to the stored
 * rectangle at x, y. It reads Main's static state. prosegui values 2, 4, 6, 8 and 10 pick
 * risposta1 through risposta5, and nothing is drawn while rispostaErrata is true. These even steps
 * never overlap the odd steps Affreschi draws, so calling both in one frame shows at most one
 * image.
 */
package welvinor;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

public class Risposte {
	public int x;
    public int y;
    private int  larghezza;
    private int altezza;
    BufferedImage risposta1;
    BufferedImage risposta2;
    BufferedImage risposta3;
    BufferedImage risposta4;
    BufferedImage risposta5;
    Main main;
    
    /**
     * Leaves every image null and the rectangle at zero. Only the rectangle can be set afterwards.
     */
    public Risposte(){
    	
    }

    /**
     * Arguments come as images first, then width and height, then x and y. Mixing up the int pairs
     * compiles but misplaces the picture.
     */
    public Risposte(BufferedImage risposta1, BufferedImage risposta2, BufferedImage risposta3, BufferedImage risposta4, BufferedImage risposta5, int larghezza, int altezza, int x, int y, Main main) {
        this.x = x;
        this.y = y;
        this.altezza = altezza;
        this.larghezza = larghezza;
        this.risposta1 = risposta1;
        this.risposta2 = risposta2;
        this.risposta3 = risposta3;
        this.risposta4 = risposta4;
        this.risposta5 = risposta5;
        this.main = main;
    }

    
    public void disegna(Graphics g) { //serve per il disegno delle risposte
    	
    	// A wrong answer suppresses drawing whatever prosegui holds. Values outside the five even
    	// steps, including 0, -1 and 11, also draw nothing.
    	if(Main.rispostaErrata == false){
		       
			if(Main.prosegui == 2){
	        	
	        	g.drawImage(risposta1, x, y, larghezza, altezza, null);
	        	
	        }
	        
	        if(	Main.prosegui == 4){
	        	
	        	g.drawImage(risposta2, x, y, larghezza, altezza, null);
	        	
	        }
	        
	        if(	Main.prosegui == 6){
	        	
	        	g.drawImage(risposta3, x, y, larghezza, altezza, null);
	        	
	        }
	        
	        if(	Main.prosegui == 8){
	        	
	        	g.drawImage(risposta4, x, y, larghezza, altezza, null);
	        	
	        }
	        
	        if(	Main.prosegui == 10){
	        	
	        	g.drawImage(risposta5, x, y, larghezza, altezza, null);
	        	
	        }
	        
    	}
    }
    
    public void setX(int valore){
        x = valore;
    }

    public void setY(int valore){
        y = valore;
    }

    public void setLarghezza(int valore){
        larghezza = valore;
    }

    public void setAltezza(int valore){
        altezza = valore;
    }

    /**
     * Widens the int coordinate to double, while setX still takes an int.
     */
    public double getX(){
        return x;
    }

    public double getY(){
        return y;
    }

    public int getLarghezza(){
        return larghezza;
    }

    public  int getAltezza(){
        return altezza;
    }
}

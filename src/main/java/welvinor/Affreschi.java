/*
 * Draws one of five fresco images into a caller's Graphics, scaled to the stored rectangle at x,
 * y. The choice reads Main's static state. prosegui values 1, 3, 5, 7 and 9 pick an image, and
 * nothing is drawn while rispostaErrata is true. Position and size can be changed between draws
 * through the setters.
 */
package welvinor;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

public class Affreschi {
	public int x;
    public int y;
    private int  larghezza;
    private int altezza;
    BufferedImage affrescoAgosto;
    BufferedImage affrescoAprile;
    BufferedImage affrescoGiugno;
    BufferedImage affrescoLuglio;
    BufferedImage affrescoMarzo;
    Main main;
    
    /**
     * Leaves every image null and the rectangle at zero. Afterwards only the rectangle can be set,
     * because the images have no setters.
     */
    public Affreschi(){
    	
    }

    /**
     * Arguments come as images first, then width and height, then x and y. Swapping the int pairs
     * still compiles but places and sizes the picture wrongly.
     */
    public Affreschi(BufferedImage affrescoAgosto, BufferedImage affrescoAprile, BufferedImage affrescoGiugno, BufferedImage affrescoLuglio, BufferedImage affrescoMarzo, int larghezza, int altezza, int x, int y, Main main) {
        this.x = x;
        this.y = y;
        this.altezza = altezza;
        this.larghezza = larghezza;
        this.affrescoAgosto = affrescoAgosto;
        this.affrescoAprile = affrescoAprile;
        this.affrescoGiugno = affrescoGiugno;
        this.affrescoLuglio = affrescoLuglio;
        this.affrescoMarzo = affrescoMarzo;
        this.main = main;
    }

    
    public void disegna(Graphics g) {
    	
		// Each step value matches at most one branch, so a call draws at most one fresco. Any
		// other value, such as 0, -1 or an even step, draws nothing.
		if( Main.rispostaErrata == false){
       
			if(Main.prosegui == 1){
	        	
	        	g.drawImage(affrescoAprile, x, y, larghezza, altezza, null);
	        	
	        }
	        
	        if(Main.prosegui == 3){
	        	
	        	g.drawImage(affrescoMarzo, x, y, larghezza, altezza, null);
	        	
	        }
	        
	        if(Main.prosegui == 5){
	        	
	        	g.drawImage(affrescoGiugno, x, y, larghezza, altezza, null);
	        	
	        }
	        
	        if(Main.prosegui == 7){
	        	
	        	g.drawImage(affrescoLuglio, x, y, larghezza, altezza, null);
	        	
	        }
	        
	        if(Main.prosegui == 9){
	        	
	        	g.drawImage(affrescoAgosto, x, y, larghezza, altezza, null);
	        	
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

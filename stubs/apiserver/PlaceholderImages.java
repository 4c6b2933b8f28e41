package apiserver;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * API server stand-in: plain one-colour PNG pictures for rows that have no picture of their own
 * (prizes, shop offers), served under /download/.
 */
final class PlaceholderImages {
    private PlaceholderImages() {
    }

    /** The address of a 64x64 PNG of one colour picked by n, added to the served files if absent. */
    static String url(ApiServer.Request r, String name, int n) {
        String file = name + ".png";
        r.store.files.computeIfAbsent(file, k -> {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics g = img.getGraphics();
            g.setColor(Color.getHSBColor((n * 0.13f) % 1f, 0.6f, 0.9f));
            g.fillRect(0, 0, 64, 64);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
        return r.baseUrl + "download/" + file;
    }
}

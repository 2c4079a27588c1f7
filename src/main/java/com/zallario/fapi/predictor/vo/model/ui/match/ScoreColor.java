package com.zallario.fapi.predictor.vo.model.ui.match;

/**
 * Resource ids for a score cell: background drawable (-1 for none), background colour and text
 * colour.
 */
public class ScoreColor {
    private int bg;
    private int bgColor;
    private int txtColor;

    /**
     * The order is background drawable, background colour, text colour. All three are plain ints,
     * so a swapped pair still compiles.
     */
    public ScoreColor(int bg, int bgColor, int txtColor) {
        this.bg = bg;
        this.bgColor = bgColor;
        this.txtColor = txtColor;
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getTxtColor() {
        return txtColor;
    }

    public void setTxtColor(int txtColor) {
        this.txtColor = txtColor;
    }
}

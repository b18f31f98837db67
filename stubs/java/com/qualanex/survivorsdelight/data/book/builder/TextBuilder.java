// Stand-in for Survivor's Delight's TextBuilder.
package com.qualanex.survivorsdelight.data.book.builder;

public class TextBuilder {
    private final StringBuilder s = new StringBuilder();
    public static TextBuilder of(String text) { return new TextBuilder().text(text); }
    public TextBuilder text(String text) { s.append(text); return this; }
    public TextBuilder p() { return text("$(br2)"); }
    public TextBuilder bold(String text) { return text("$(bold)" + text + "$()"); }
    public TextBuilder link(String target, String text) { return text("$(l:" + target + ")" + text + "$()"); }
    public String toString() { return s.toString(); }
}

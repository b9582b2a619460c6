package com.umeng.socialize.media;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the share SDK's web page: its address, the texts given, in order, and its image.
 * The methods keep the names that the app calls.
 */
public class j {
    public final String url;
    public final List<String> texts = new ArrayList<>();
    public UMImage image;

    public j(String url) {
        this.url = url;
    }

    public void 脖俍鼸残贀成臅執踕莄譒(String text) {
        texts.add(text);
    }

    public void 壺櫌馶佔您笱驞箽(String text) {
        texts.add(text);
    }

    public void 壺櫌馶佔您笱驞箽(UMImage image) {
        this.image = image;
    }
}

package com.pelnemex.xchat_core.bean;

import java.io.Serializable;

/**
 * What a web page asks the web dialog to share; only logged for now.
 */
public class WebViewInfo implements Serializable {
    private static final long serialVersionUID = 1L;



}

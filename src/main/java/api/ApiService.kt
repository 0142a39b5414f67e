package api

/**
 * Retrofit service of the web-view helper (component.webview.utils.HttpUtils); no request of it
 * is called yet, so it declares none.
 */
interface ApiService

/*
 * Builds a TLS socket factory and its trust manager from an optional BKS client keystore and
 * optional bundled X.509 certificates. createSslBundle loads key managers and trust managers and
 * then initializes a TLS SSLContext with them. When bundled certificates load, their trust manager
 * is wrapped in CombinedTrustManager, which checks the system store first; otherwise the system
 * trust manager is used alone. Load failures are logged and turn into null, which selects those
 * fallbacks, while setup failures in createSslBundle become AssertionError.
 */
package app.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.juxiao.library_utils.log.LogUtil;

public class SslHelper {

    /**
     * Pairs the socket factory with the same trust manager its context was initialized with, so a
     * caller can pass both on together.
     */
    public static class SslBundle {

        public SSLSocketFactory socketFactory;

        public X509TrustManager trustManager;
    }

    /**
     * Package-visible entry to findX509TrustManager, used by CombinedTrustManager; it returns the
     * first X509TrustManager or null.
     */
    static X509TrustManager getX509TrustManager(TrustManager[] manager) {
        return findX509TrustManager(manager);
    }

    private static X509TrustManager findX509TrustManager(TrustManager[] manager) {
        // The first match wins, and an array with none yields null.
        for (TrustManager tm : manager) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }

        return null;
    }

    /**
     * Any input may be null. A missing keystore stream or password means no key managers, and null
     * or empty certificates mean the system trust store alone.
     */
    public static SslBundle createSslBundle(
            InputStream sslClient,
            String keyStorePass,
            InputStream[] certificates
    ) {
        SslBundle bundle = new SslBundle();

        try {

            KeyManager keyManagers[] = loadKeyManagers(sslClient, keyStorePass);
            TrustManager trustManagers[] = loadTrustManagers(certificates);

            SSLContext sslContext = SSLContext.getInstance("TLS");

            X509TrustManager manager = null;

            if (trustManagers != null) {
                // The wrapped manager trusts only the bundled certificates, and
                // CombinedTrustManager adds the system store itself.
                manager = new CombinedTrustManager(findX509TrustManager(trustManagers));
            } else {
                // no bundled certificates: use the system trust store
                TrustManagerFactory systemFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                systemFactory.init((KeyStore) null);
                manager = findX509TrustManager(systemFactory.getTrustManagers());
            }

            // Null key managers let SSLContext use the provider's default key managers, and a null
            // SecureRandom selects the default source.
            sslContext.init(keyManagers, new TrustManager[] { manager }, null);

            bundle.socketFactory = sslContext.getSocketFactory();
            bundle.trustManager = manager;

            return bundle;

        } catch (NoSuchAlgorithmException nsae) {
            // Checked setup exceptions are rethrown as AssertionError, so callers have nothing to
            // catch.
            throw new AssertionError(nsae);
        } catch (KeyManagementException kme) {
            throw new AssertionError(kme);
        } catch (KeyStoreException kse) {
            throw new AssertionError(kse);
        }
    }

    /**
     * Opens a BKS keystore and uses the same password for the store and its keys. Any failure is
     * logged and null is returned.
     */
    private static KeyManager[] loadKeyManagers(InputStream sslKey, String keyStorePass) {
        // 读取客户端证书
        if (sslKey != null && keyStorePass != null) {

            try {

                KeyStore ks = KeyStore.getInstance("BKS");
                ks.load(sslKey, keyStorePass.toCharArray());

                KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyManagerFactory.init(ks, keyStorePass.toCharArray());

                return keyManagerFactory.getKeyManagers();

            } catch (KeyStoreException e) {
                LogUtil.e(e.getMessage());
            } catch (NoSuchAlgorithmException e) {
                LogUtil.e(e.getMessage());
            } catch (UnrecoverableKeyException e) {
                LogUtil.e(e.getMessage());
            } catch (CertificateException e) {
                LogUtil.e(e.getMessage());
            } catch (IOException e) {
                LogUtil.e(e.getMessage());
            } catch (Exception e) {
                LogUtil.e(e.getMessage());
            }
        }

        return null;
    }

    private static TrustManager[] loadTrustManagers(InputStream[] certificates) {
        // A null or empty array returns null, which leaves createSslBundle on the system trust
        // store.
        if (certificates != null && certificates.length > 0) {
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null) creates an empty store for the bundled certificates.
                keyStore.load(null);

                int index = 0;

                for (InputStream certificate : certificates) {
                    // Aliases count up from 0, so three streams are stored as "0", "1" and "2".
                    String certificateAlias = Integer.toString(index++);

                    keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));

                    // Each stream is closed once its certificate is read. The finally block closes
                    // every stream again, including any not reached when parsing throws.
                    try {
                        if (certificate != null)
                            certificate.close();
                    } catch (IOException e) {

                        LogUtil.e(e.getMessage());

                    }
                }

                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(keyStore);

                return trustManagerFactory.getTrustManagers();

            } catch (NoSuchAlgorithmException e) {
                // Any failure falls through to return null, so a partly loaded set is never used.
                LogUtil.e(e.getMessage());
            } catch (CertificateException e) {
                LogUtil.e(e.getMessage());
            } catch (KeyStoreException e) {
                LogUtil.e(e.getMessage());
            } catch (Exception e) {
                LogUtil.e(e.getMessage());
            } finally {
                for (InputStream certificate : certificates) {
                    try {
                        if (certificate != null)
                            certificate.close();
                    } catch (IOException e) {
                        LogUtil.e(e.getMessage());
                    }
                }
            }
        }

        return null;
    }

    private static class CombinedTrustManager implements X509TrustManager {


        private X509TrustManager systemTrustManager;

        private X509TrustManager customTrustManager;

        /**
         * The system manager comes from the default algorithm initialized with a null keystore,
         * which means the platform trust store. Its exceptions propagate to createSslBundle, which
         * turns them into AssertionError.
         */
        public CombinedTrustManager(X509TrustManager customTrustManager) throws NoSuchAlgorithmException, KeyStoreException {

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);

            this.systemTrustManager = getX509TrustManager(trustManagerFactory.getTrustManagers());
            this.customTrustManager = customTrustManager;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            // system trust store first, then the bundled certificates
            try {
                systemTrustManager.checkServerTrusted(x509Certificates, s);
            } catch (CertificateException e) {
                // A chain trusted by either store passes. When both reject it, the bundled
                // manager's exception is thrown and the system one is dropped.
                customTrustManager.checkServerTrusted(x509Certificates, s);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}

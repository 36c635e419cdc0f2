/*
 * Single-method hook that takes an X.509 certificate and returns one.
 */
package app.security.tls;

import g7.l_2;
import g7.m_2;

import java.security.cert.X509Certificate;

public interface CertificateInterceptor {
    @m_2
    X509Certificate intercept(@l_2 X509Certificate x509Certificate);
}

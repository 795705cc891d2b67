package com.daltenix.ws.platform;

// A public certificate of the app, in PEM format, with the name of its key.
public class X509PublicCertificate
{
    private String certificateName;
    private String x509CertificateInPemFormat;

    public X509PublicCertificate(String certificateName, String x509CertificateInPemFormat)
    {
        this.certificateName = certificateName;
        this.x509CertificateInPemFormat = x509CertificateInPemFormat;
    }

    public String getCertificateName()
    {
        return certificateName;
    }

    public String getX509CertificateInPemFormat()
    {
        return x509CertificateInPemFormat;
    }
}

package app.otp;

/** Member injection of OtpFragment; it has no injected fields. */
public interface OtpFragmentInjector {
}

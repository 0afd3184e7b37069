package signin;

/**
 * Builder argument of SignInOptions' constructor.
 */
public final class SignInOptionsBuilder {
}

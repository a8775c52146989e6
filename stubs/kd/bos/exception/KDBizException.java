// Stand-in for the host platform: a business error.
package kd.bos.exception;

public class KDBizException extends RuntimeException {
}

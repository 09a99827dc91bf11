/*
 * Empty marker interface: it declares no methods or constants, so implementers gain no behavior.
 */
package au.com.dorvevik.android.data.base.model;

public interface IBaseRequestInterface {
}

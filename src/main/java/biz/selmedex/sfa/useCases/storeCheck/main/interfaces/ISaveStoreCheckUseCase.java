/*
 * Declares one void save request for a store check.
 */
package biz.selmedex.sfa.useCases.storeCheck.main.interfaces;

public interface ISaveStoreCheckUseCase {

    void save();

}

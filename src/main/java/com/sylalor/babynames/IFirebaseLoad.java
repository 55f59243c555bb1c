/*
 * Callback contract for a load that returns a list of Model on success or a message string on
 * failure.
 */
package com.sylalor.babynames;

import java.util.List;

public interface IFirebaseLoad {
    void onFirebaseLoadSuccess(List<Model> list);
    void onFirebaseLoadFailure(String message);
}

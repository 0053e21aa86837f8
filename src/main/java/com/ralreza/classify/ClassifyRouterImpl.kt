/*
 * Provides the ClassifyRouter service by opening DiseaseActivity and passing the given id as the
 * "diseaseId" extra.
 */
package com.ralreza.classify

import android.content.Context
import com.ralreza.classify.disease.DiseaseActivity
import com.ralreza.router.ClassifyRouter
import io.github.prototypez.appjoint.core.ServiceProvider
import org.jetbrains.anko.startActivity

@ServiceProvider
class ClassifyRouterImpl: ClassifyRouter {
    override fun toDiseaseActivity(context: Context, diseaseId: String) {
        context.startActivity<DiseaseActivity>("diseaseId" to diseaseId)
    }
}

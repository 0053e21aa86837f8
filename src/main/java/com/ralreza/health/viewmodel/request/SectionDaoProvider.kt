/*
 * Supplies a SectionDao as a plain function, taking it from SectionDataBase.getInstance() each
 * time it is invoked.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.data.room.dao.SectionDao
import com.ralreza.health.data.room.database.SectionDataBase

class SectionDaoProvider : () -> SectionDao {
    override fun invoke(): SectionDao {
        return SectionDataBase.getInstance().getSectionDao()
    }
}

package com.selrabex.fotoaikeyboard.session3

class SessionObserver(private val repository: SessionRepository) {

    // Consume a suspending flow and wait for values
    suspend fun observe() {
        // collect suspends until the flow completes, so observe returns only after that.
        repository.sessionFlow.collect(SessionFlowCollector(repository, 0))
    }

}

package com.norrira.ludochat.api.repository

import com.google.gson.reflect.TypeToken
import com.norrira.ludochat.model.GameplayTabEntity

// Gson type token for a list of gameplay tab entities.
class GameplayTabEntityListType : TypeToken<List<GameplayTabEntity>>()

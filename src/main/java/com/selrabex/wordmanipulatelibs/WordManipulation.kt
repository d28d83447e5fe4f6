/*
 * Wraps a keyboard's word services behind one instance: spelling correction, prefix-based word
 * suggestion, next-word prediction, emoji lookup and Indic transliteration. Callers get the
 * instance through with(context) and chain the setters, which mostly write paths and flags into
 * the shared WordConfig, CorrectionOperations and Transliterator state. They then call
 * setModelPreference, which starts background loads for the SymSpell dictionaries, prediction data
 * and correction data. readDictionarySymSpell and readDictionaryRadixTrie fill dataHelper and
 * mPruningRadixTrie line by line, and additions and lookups lock on those objects because loaders
 * and queries run on different threads. Queries hand their work to coroutines on
 * CoroutineScopes.ioScope and answer through callbacks; sendOutputData pads, recases and trims a
 * suggestion set before firing its callback.
 */
package com.selrabex.wordmanipulatelibs

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import androidx.annotation.Keep
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrabex.fotoaikeyboard.correction.SpellSuggestions as CorrectionOperations
import com.selrabex.fotoaikeyboard.correction.CorrectionWordStore as SpellChecker
import com.selrabex.fotoaikeyboard.spellcheck.SpellIndex as DataHelper
import com.selrabex.fotoaikeyboard.listener.CrashListener
import com.selrabex.fotoaikeyboard.listener.DataLoadedListener
import com.selrabex.fotoaikeyboard.prediction2.WordPredictor as PredictionStore
import com.selrabex.fotoaikeyboard.trie.Trie as PruningRadixTrie
import com.selrabex.fotoaikeyboard.dictionary.DictionaryItem
import com.selrabex.fotoaikeyboard.dictionary.BestCandidate as SpellCheckSettings
import com.selrabex.fotoaikeyboard.wordstore.WordStoreState as SymSpellCheck
import com.selrabex.fotoaikeyboard.wordstore.WordStore as SymSpellDataHelper
import com.selrabex.fotoaikeyboard.wordstore.lookup
import com.selrabex.fotoaikeyboard.themedetails.CapitalizeFileLoadTask as FileLoadTask
import com.selrabex.fotoaikeyboard.transliteration.TransliterationInputMethod
import com.selrabex.fotoaikeyboard.transliteration.Transliterator
import com.selrabex.fotoaikeyboard.util.TextUtils2 as AppUtils
import com.selrabex.fotoaikeyboard.util.PrefsStore as PreferenceStore
import com.selrabex.fotoaikeyboard.util.WordSanitizer as WordListUtils
import com.selrabex.fotoaikeyboard.prediction.IndicJsonLoader
import com.selrabex.fotoaikeyboard.prediction.EmojiDataInitializer
import com.selrabex.fotoaikeyboard.prediction.SuggestionCallback
import com.selrabex.fotoaikeyboard.prediction.TransliterationFetcher
import com.selrabex.fotoaikeyboard.prediction.SpaceCorrectionCallback
import com.selrabex.fotoaikeyboard.prediction.InputSuggestionCoroutine
import com.selrabex.fotoaikeyboard.prediction.PredictionDataCopyLog
import com.selrabex.fotoaikeyboard.prediction.RadixTrieErrorLogger
import com.selrabex.fotoaikeyboard.prediction.SymSpellErrorLogger
import com.selrabex.fotoaikeyboard.prediction.SymSpellFileLoader
import com.selrabex.fotoaikeyboard.prediction.initializeSpellCheck
import kotlinx.coroutines.launch
import com.selrabex.fotoaikeyboard.download2.NoOpCallback as TaskCallback
import com.selrabex.fotoaikeyboard.prediction.WordDataUpdater
import com.selrabex.fotoaikeyboard.prediction.SuggestionGlobals as WordConfig
import com.selrabex.fotoaikeyboard.prediction.SpellDictionaryLoader
import com.selrabex.fotoaikeyboard.wordlist.WordDatabase as UserWordUpdater
import com.selrabex.wordmanipulatelibs.models.CorrectionModel
import com.selrabex.wordmanipulatelibs.models.PreferenceModel
import com.selrabex.wordmanipulatelibs.models.WordPredictModel
import com.selrabex.wordmanipulatelibs.others.CapitalizeModel
import com.selrabex.wordmanipulatelibs.models.EmojiModel
import com.selrabex.wordmanipulatelibs.prediction.PredictionOperations
import kotlinx.coroutines.Job
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import kotlin.jvm.internal.Ref
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Suggestion result: (suggestions or mode, mode or suggestions, emoji); the order differs between callers. */
typealias ResultCallback = Function3<Any?, Any?, Any?, Unit>
/** Indic result: (word, trigger, mode, suggestions, emoji). */
typealias IndicResultCallback = Function5<Any?, Any?, Any?, Any?, Any?, Unit>
/** Indic list update: (word, suggestions). */
typealias IndicListCallback = Function2<Any?, Any?, Unit>
/** Completion of the prediction clean-up. */
typealias DeleteResultCallback = Function0<Unit>

/**
 * Only the companion's with() can create an instance, and it keeps the application context taken
 * from the passed context rather than the context itself.
 */
@Keep
class WordManipulation private constructor(context: Context) {

    // Lateinit with no assignment in this class. checkWordIsExistOrNot, getIndicDataFromDataSet
    // and the offline branch of getResultFromInputWordIndic test isInitialized before using it. In
    // updateListInSpellChecker, a read before initialization throws
    // UninitializedPropertyAccessException, which that method's catch block logs.
    lateinit var mSpellChecker: SpellChecker
    private val mContext: Context = context.applicationContext
    // Nullable prefix trie. Additions and prefix lookups in this class lock on it and are skipped
    // while it is null; setModelPreference clears its root's children when suggestions are
    // disabled.
    @JvmField var mPruningRadixTrie: PruningRadixTrie? = null
    // Guard for setModelPreference. While it is true, further calls only notify
    // mDataLoadedListener. It is exposed as a public field, so code outside this class can reset
    // it.
    @JvmField var isProcessRunning = false
    // The most recent suggestion coroutine. getResultFromInputWord cancels it before starting the
    // next one, so only the newest input keeps a live job.
    private var wordOperationJob: Job? = null
    var spellCheckSettings: SpellCheckSettings = SpellCheckSettings()
    @JvmField var mInputMethod: TransliterationInputMethod? = null
    @JvmField var mDataLoadedListener: DataLoadedListener? = null
    // Entries mapping from_word to result_word, used by sendOutputData to recase suggestions.
    // setCapitalizeFile replaces this list and the next two with empty lists before its background
    // load.
    var mListCapitalize = ArrayList<CapitalizeModel>()
    // Entries whose result_word is placed at the front of the output when from_word matches the
    // typed word, ignoring case.
    var mListApostrophe = ArrayList<CapitalizeModel>()
    // Entries mapping from_word to a list of emoji, searched by findEmojiFromSentence.
    var mListEmoji = ArrayList<CapitalizeModel>()
    // Declared as DataHelper, but the methods here cast it to SymSpellDataHelper before calling
    // addItem or reading words. Writers and readers in this class synchronize on this object.
    @JvmField var dataHelper: DataHelper? = null
    var symSpellCheck: SymSpellCheck? = null
    @JvmField var mSymspellIsLoaded = false
    // The text from the previous removeUserSavedWord call. Comparing it with the current text
    // detects that a trailing space was deleted.
    private var stLastSentence = ""
    @JvmField var mArrayTransliterationList = ArrayList<String>()
    // With matches(), the whole string must consist of ASCII letters, digits, apostrophes, commas
    // and periods. Because of the star, the empty string also matches. Example: "don't" and "3.5"
    // match, while "héllo" and "a b" do not.
    private val regexAll = Regex("[A-Za-z0-9',.]*")

    // Merges the user's own words into the correction and suggestion structures from two sources:
    // prediction words with accuracy above 2, and DictionaryItem entries stored as JSON under
    // "symspell_word_list" with frequency above 2. The correction flag gates additions to
    // dataHelper, and the suggestion flag gates additions to the trie. Example: a prediction word
    // with accuracy 3 becomes DictionaryItem(word, 3.0, -1.0) and trie weight 3, while accuracy 2
    // is skipped. Any exception, including a JSON parse failure, stops the remaining additions and
    // is logged under TAG_3.
    fun addUserPreferencesWords() {
        try {

            // Add user prediction words to correction and suggestion data if accuracy is greater than 2
            val mRealmResultPrediction = PredictionStore.getUserPredictionWords()
            val mUserPredictionList = ArrayList<WordPredictModel>()
            mRealmResultPrediction.forEach { listItems ->
                if (listItems.accuracy > 2) {
                    mUserPredictionList.add(listItems)
                }
            }
            if (mUserPredictionList.isNotEmpty()) {
                mUserPredictionList.forEach { mInputSequenceFinal ->
                    if (WordConfig.preferenceModel?.bCorrectionEnable == true) {
                        if (dataHelper != null) {
                            // Locks the same object that readDictionarySymSpell, getEmptyData and
                            // updateListInSpellChecker lock, so this addition does not interleave
                            // with their access.
                            synchronized(dataHelper!!) {
                                (dataHelper as SymSpellDataHelper).addItem(
                                    DictionaryItem(
                                        mInputSequenceFinal.mPredictWord,
                                        mInputSequenceFinal.accuracy.toDouble(),
                                        -1.0
                                    )
                                )
                            }
                        }
                    }
                    if (WordConfig.preferenceModel?.bSuggestionEnable == true) {
                        if (mPruningRadixTrie != null) {
                            synchronized(mPruningRadixTrie!!) {
                                mPruningRadixTrie?.addWord(
                                    mInputSequenceFinal.accuracy.toLong(),
                                    mInputSequenceFinal.mPredictWord
                                )
                            }
                        }
                    }
                }
            }

            // A missing or blank stored value gives an empty list, so only the prediction words
            // above are merged.
            val symSpellWordList = PreferenceStore.get2("symspell_word_list") as String?
            val result: ArrayList<DictionaryItem> =
                if (AppUtils.isNotBlank(symSpellWordList)) Gson()
                    .fromJson<ArrayList<DictionaryItem>>(
                        symSpellWordList,
                        object :
                            TypeToken<ArrayList<DictionaryItem>>() {}.type
                    )!! else ArrayList()
            val finalList = ArrayList<DictionaryItem>()
            result.forEach { finalItem ->
                if (finalItem.frequency.toDouble() > 2.0) {
                    finalList.add(finalItem)
                }
            }
            if (finalList.isNotEmpty()) {
                finalList.forEach { mInputSequence ->
                    if (WordConfig.preferenceModel?.bCorrectionEnable == true) {
                        if (dataHelper != null) {
                            synchronized(dataHelper!!) {
                                (dataHelper as SymSpellDataHelper).addItem(mInputSequence)
                            }
                        }
                    }
                    if (WordConfig.preferenceModel?.bSuggestionEnable == true) {
                        if (mPruningRadixTrie != null) {
                            synchronized(mPruningRadixTrie!!) {
                                mPruningRadixTrie?.addWord(
                                    mInputSequence.frequency.toLong(),
                                    mInputSequence.term
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            WordConfig.logError(
                "TAG_3",
                "WordManipulation",
                "addUserPreferencesWords",
                e
            )
        }
    }

    fun findEmojiFromSentence(stInput: String): ArrayList<String> {
        var listEmoji = ArrayList<String>()
        try {
            val mInputSequence = stInput.trim()
            listEmoji = ArrayList()
            if (CorrectionOperations.enabled) {
                // The match is a substring test, so an entry "cat" also matches inside "category".
                // find returns the first matching entry in list order.
                val mEmojiList = mListEmoji.find { dataSet ->
                    mInputSequence.lowercase(Locale.ROOT).contains(
                        dataSet.from_word.lowercase(Locale.ROOT),
                        false
                    )
                }
                if (mEmojiList != null) {
                    listEmoji.addAll(mEmojiList.emoji.shuffled().take(2))
                }
                // Stage one may have added two emoji, one emoji or none, so this stage and the
                // next can push the count above two.
                if (listEmoji.size < 2) {
                    val mEmojiWordsList = mListEmoji.find { dataSet ->
                        dataSet.from_word.lowercase(Locale.ROOT).contains(
                            AppUtils.takeWords(
                                2,
                                stInput
                            ).lowercase(Locale.ROOT),
                            false
                        )
                    }
                    if (mEmojiWordsList != null) {
                        listEmoji.addAll(mEmojiWordsList.emoji.shuffled().take(2))
                    }
                }
                if (listEmoji.isNotEmpty()) {
                    // Building the list through a HashSet drops duplicates from the two stages and
                    // does not keep their order.
                    listEmoji = ArrayList(listEmoji.toHashSet())
                }
                if (listEmoji.size < 2) {
                    // The current list is passed along with the words, so findEmojis receives the
                    // emoji already chosen.
                    val mListEmojiSentence =
                        CorrectionOperations.findEmojis(AppUtils.takeWords(2, stInput), listEmoji)
                    if (mListEmojiSentence.isNotEmpty()) {
                        listEmoji.addAll(mListEmojiSentence as ArrayList<String>)
                    } else {
                        val mEmojiStringWords =
                            CorrectionOperations.findEmojis(AppUtils.takeWords(1, stInput), listEmoji)
                        if (mEmojiStringWords.isNotEmpty()) {
                            listEmoji.addAll(mEmojiStringWords as ArrayList<String>)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            WordConfig.logError(
                "TAG_9",
                "WordManipulation",
                "findEmojiFromSentence",
                e
            )
            listEmoji = ArrayList()
        }
        return listEmoji
    }

    /**
     * read correction words from the json file and cache them
     */

    fun getAllWordsFromJsonFileForCorrection(): ArrayList<CorrectionModel> {
        // Reads the correction JSON only while CorrectionOperations.userWords is empty and caches
        // the parsed list there. A missing file or bad JSON caches an empty list, which leaves the
        // cache empty, so the next call tries the file again. initCorrectionData and
        // setModelPreference reset the cache, which makes the next call re-read
        // correctionFilePath.
        return if (CorrectionOperations.userWords.isEmpty()) {
            val file = File(AppUtils.orEmpty(WordConfig.correctionFilePath))
            val mArrayList = ArrayList<CorrectionModel>()
            val result: ArrayList<CorrectionModel> = try {
                val fileReader = FileReader(file)
                val dataSetList =
                    Gson().fromJson<ArrayList<CorrectionModel>>(
                        fileReader,
                        object : TypeToken<ArrayList<CorrectionModel>>() {}.type
                    )
                fileReader.close()
                mArrayList.addAll(dataSetList)
                mArrayList
            } catch (e: Exception) {
                e.printStackTrace()
                ArrayList()
            }
            CorrectionOperations.userWords = result
            result
        } else {
            @Suppress("UNCHECKED_CAST") (CorrectionOperations.userWords as ArrayList<CorrectionModel>)
        }
    }


    // Collects completions for a prefix. User-saved words that start with reducedInput come first,
    // excluding those in totalWordsDataSet. If fewer than mTempCount are found, every trie word
    // with that prefix that is not in totalWordsDataSet is appended. The result can exceed
    // mTempCount. It can also repeat a user word that the trie returns, because the trie filter
    // checks only totalWordsDataSet.
    private fun getAnyThreeWordFromGivenInput(
        reducedInput: String,
        mTempCount: Int,
        totalWordsDataSet: HashSet<String>
    ): ArrayList<String> {
        val mListOnlyWords = ArrayList<String>()
        mListOnlyWords.addAll(getUserSavedDataCorrectionSuggestion(reducedInput, totalWordsDataSet))
        // check for other input when output contain total size less than total record

        if (mListOnlyWords.size < mTempCount) {
            // find auto suggest words from radix trie
            if (mPruningRadixTrie != null) {
                synchronized(mPruningRadixTrie!!) {
                    mListOnlyWords.addAll(
                        (mPruningRadixTrie!!.findWordsWithPrefix(reducedInput) as List<String>)
                            .filter { !totalWordsDataSet.contains(it) }
                            .toList()
                    )
                }
            }
        }
        return mListOnlyWords
    }

    /**
     * This method is used to get the result from empty string
     *
     * @param reducedInput String
     * @param mTempCount Int
     * @param totalWordsDataSet HashSet<String>
     * @return ArrayList<String>
     */
    private fun getEmptyData(
        reducedInput: String,
        mTempCount: Int,
        totalWordsDataSet: HashSet<String>
    ): ArrayList<String> {
        // Backs off one character at a time and collects completions until mTempCount words are
        // gathered. The loop runs length + 1 times, and each pass first drops the last character,
        // so the full input is never queried. Example: "hel" with mTempCount 2 queries "he", then
        // "h", then "" twice, stopping early once two words are gathered. If still short, the
        // first three terms of SymSpellDataHelper.words are appended in list order. distinct
        // applies only within each batch, so duplicates across batches can remain until the caller
        // adds them to its HashSet.
        val mFinalEmptyList = ArrayList<String>()
        var mInputSequence = reducedInput
        val listSize = mInputSequence.length

        for (i in 0..listSize) {
            // Once the string is empty, (0 - 1) is coerced to 0, so removeRange(0, 0) leaves it
            // empty instead of throwing.
            val mStartRemove = (mInputSequence.length - 1).coerceIn(0, mInputSequence.length)
            mInputSequence = mInputSequence.removeRange(mStartRemove, mInputSequence.length)
            val mFinalEmptyListResult = getAnyThreeWordFromGivenInput(
                mInputSequence,
                mTempCount,
                totalWordsDataSet
            )
            if (mFinalEmptyListResult.isNotEmpty()) {
                mFinalEmptyList.addAll(mFinalEmptyListResult.distinct())
            }
            if (mFinalEmptyList.size >= mTempCount) break
        }
        if (mFinalEmptyList.size < mTempCount) {
            if (dataHelper != null) {
                synchronized(dataHelper!!) {
                    val words = (dataHelper as SymSpellDataHelper).words
                    mFinalEmptyList.addAll(words.take(3).map { it.term })
                }
            }
        }
        return mFinalEmptyList
    }

    /**
     * read prediction data from the prediction file and group it by the number of previous words
     */
    fun getPredictionDataFromFileAssets(): HashSet<WordPredictModel> {
        // Loads the prediction file only while PredictionStore.words is empty, locking on that set
        // during the load. Entries are bucketed by the number of space-separated tokens in
        // mPreviousWord: 1 goes to secondWords, 2 to thirdWords, 3 to forthWords, and 4 or more to
        // fifthWords. Example: "how are you" splits into 3 tokens and lands in forthWords. An
        // empty mPreviousWord splits into [""] of size 1, so it lands in secondWords. A failed
        // read adds nothing, so the next call retries.
        return if (PredictionStore.words.isEmpty()) {
            synchronized(PredictionStore.words) {
                val file = File(AppUtils.orEmpty(WordConfig.predictionFilePath))
                val mArrayList = ArrayList<WordPredictModel>()
                val result: ArrayList<WordPredictModel> = try {
                    val fileReader = FileReader(file)
                    val data =
                        Gson().fromJson<ArrayList<WordPredictModel>>(
                            fileReader,
                            object : TypeToken<ArrayList<WordPredictModel>>() {}.type
                        )
                    fileReader.close()
                    mArrayList.addAll(data)
                    mArrayList
                } catch (e: Exception) {
                    e.printStackTrace()
                    ArrayList()
                }
                PredictionStore.words.addAll(result)
                // Each filter runs over the whole words set, including entries from earlier loads,
                // so the buckets hold words already present as well as new ones.
                PredictionStore.fifthWords.addAll(
                    PredictionStore.words.filter { itemResult ->
                        itemResult.mPreviousWord.split(" ").size >= 4
                    }.distinct()
                )
                PredictionStore.forthWords.addAll(
                    PredictionStore.words.filter { itemResult ->
                        itemResult.mPreviousWord.split(" ").size == 3
                    }.distinct()
                )
                PredictionStore.thirdWords.addAll(
                    PredictionStore.words.filter { itemResult ->
                        itemResult.mPreviousWord.split(" ").size == 2
                    }.distinct()
                )
                PredictionStore.secondWords.addAll(
                    PredictionStore.words.filter { itemResult ->
                        itemResult.mPreviousWord.split(" ").size == 1
                    }.distinct()
                )
                PredictionStore.words
            }
        } else {
            PredictionStore.words
        }
    }

    // Returns the words from symSpellCheck.lookup in their original order, with blank and repeated
    // words dropped. The result is empty when symSpellCheck is null or the lookup finds nothing.
    fun getResultListFromSymspell(input: String): List<String> {
        val mTempList = ArrayList<String>()
        val resultList = symSpellCheck?.lookup(input)
        if (resultList?.isNotEmpty() == true) {
            resultList.forEach { item ->
                if (AppUtils.isNotBlank(item.word)) {
                    if (!mTempList.contains(item.word)) {
                        mTempList.add(item.word)
                    }
                }
            }
        }
        return mTempList.distinct().toList()
    }

    /**
     * get user saved words and find correction suggestion words from input words
     *
     * @param words input words
     * @return List<String>
     */
    fun getUserSavedDataCorrectionSuggestion(
        words: String,
        databaseWords: Set<String>
    ): List<String> {
        // Matches the prefix case-insensitively with Locale.ROOT, but the exclusion against
        // databaseWords is an exact, case-sensitive test. Example: prefix "he", user words
        // ["Hello", "help"] and databaseWords {"help"} give ["Hello"]. An empty prefix matches
        // every user word. getUserSavedWords parses the stored JSON again on each call.
        val dbData: Iterable<String> = getUserSavedWords()
        val mListSequence = dbData.filter { stData ->
            stData.lowercase(Locale.ROOT).startsWith(
                words.lowercase(Locale.ROOT),
                false
            )
        }
        // skip words that are already in the given set
        val finalList: ArrayList<String> = ArrayList()
        mListSequence
            .filter { !databaseWords.contains(it) }
            .forEach { listItem ->
                finalList.add(listItem)
            }
        return finalList
    }

    /**
     * get user saved word and suggestion data from device dataSet
     *
     * @return List<String>
     */

    private fun getUserSavedWords(): List<String> {
        // Combines two user word sources. Stored SymSpell terms with frequency above 2 are
        // included when correction or suggestion is enabled. Prediction words with accuracy above
        // 2 are included when prediction is enabled. distinct keeps the first occurrence, so
        // SymSpell terms precede prediction words. With no preference model set, the result is
        // empty.
        val mList = ArrayList<String>()
        if (WordConfig.preferenceModel != null && (WordConfig.preferenceModel?.bCorrectionEnable == true
                    || WordConfig.preferenceModel?.bSuggestionEnable == true)
        ) {
            val symSpellWordList = PreferenceStore.get2("symspell_word_list") as String?
            val result = if (AppUtils.isNotBlank(symSpellWordList)) Gson()
                .fromJson<ArrayList<DictionaryItem>>(
                    symSpellWordList, object :
                        TypeToken<ArrayList<DictionaryItem>>() {}.type
                )!! else ArrayList()
            val mUserSavedCorrectionSuggestion = ArrayList<String>()
            val finalList = result.filter { finalItem ->
                finalItem.frequency.toDouble() > 2.0
            }.toList()
            finalList.forEach { mInputSequence ->
                mUserSavedCorrectionSuggestion.add(mInputSequence.term)
            }
            mList.addAll(mUserSavedCorrectionSuggestion)
        }
        // Get user saved prediction words if prediction is enabled
        if (WordConfig.preferenceModel?.bPredictionEnable == true) {
            val mRealmResultPrediction = PredictionStore.getUserPredictionWords()
            val mUserPredictionList = ArrayList<String>()
            val finalList =
                mRealmResultPrediction.filter { it.accuracy > 2 }.toList()
            finalList.forEach { mInputSequence ->
                mUserPredictionList.add(mInputSequence.mPredictWord)
            }
            mList.addAll(mUserPredictionList)
        }
        return mList.distinct().toList()
    }

    /**
     * read emoji data from the emoji json file and store it in the emoji models
     */
    fun initAllEmojiData() {
        // Fills CorrectionOperations.emojiModels from emojiFilePath only while it is empty. A read
        // or parse failure stores an empty list, so a later call tries again. Resetting
        // emojiModels to an empty list, as setFilePathForEmoji does, also makes the next call
        // re-read the file.
        if (CorrectionOperations.emojiModels.isEmpty()) {
            val file = File(AppUtils.orEmpty(WordConfig.emojiFilePath))
            val mArrayList = ArrayList<EmojiModel>()
            val result: ArrayList<EmojiModel> = try {
                val fileReader = FileReader(file)
                val data: ArrayList<EmojiModel> =
                    Gson().fromJson(
                        fileReader,
                        object : TypeToken<ArrayList<EmojiModel>>() {}.type
                    )

                fileReader.close()
                mArrayList.addAll(data)
                mArrayList
            } catch (e: Exception) {
                e.printStackTrace()
                ArrayList()
            }
            CorrectionOperations.emojiModels = result
        }
    }

    /**
     * reset saved correction words and load correction data in background
     */
    private fun initCorrectionData() {
        // Empties the cached correction words, so getAllWordsFromJsonFileForCorrection reads the
        // file again. It also stores an empty JSON array under "correction_word_list", then runs
        // SpellDictionaryLoader with argument 0 on a background task.
        CorrectionOperations.userWords = ArrayList<CorrectionModel>()
        val intList = ArrayList<String>()
        PreferenceStore.put(Gson().toJson(intList), "correction_word_list")
        CoroutineScopes.runAsync(SpellDictionaryLoader(this, 0), TaskCallback.INSTANCE)
    }

    /**
     * load symspell dictionary files in background when correction or suggestion is enabled
     */

    private fun initSymSpellData() {
        val wordPath = ArrayList(WordConfig.symSpellFilePaths) // a copy: a language switch may add paths while this load runs
        try {
            // Without either flag no load starts. In that case isProcessRunning, already set by
            // setModelPreference, is not cleared here.
            if (WordConfig.preferenceModel?.bCorrectionEnable == true || WordConfig.preferenceModel?.bSuggestionEnable == true) {
                // Inside launch, this is the coroutine's scope, and this@WordManipulation is the
                // instance. The surrounding try covers only the launch call, not exceptions thrown
                // inside the coroutine.
                CoroutineScopes.ioScope.launch { initializeSpellCheck(this, this@WordManipulation, wordPath) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            WordConfig.logError(
                "TAG_8",
                "WordManipulation",
                "readDictionarySymSpell",
                e
            )
        }
    }

    /**
     * load prediction data in background, the callback gets the start time
     */
    private fun initWordPrediction() {
        // The start time is taken before the background load begins and is handed to
        // PredictionDataCopyLog. SpellDictionaryLoader gets argument 1 here, unlike the 0 used in
        // initCorrectionData.
        val applicationIdMillis = System.currentTimeMillis()
        CoroutineScopes.runAsync(
            SpellDictionaryLoader(this, 1),
            PredictionDataCopyLog(
                applicationIdMillis
            )
        )
    }

    /**
     * read word and frequency data from dictionary file and store it RadixTrie data structure
     */
    fun readDictionaryRadixTrie(filePath: String) {
        // Each line must be "word count", split on single spaces, and the count is parsed as a
        // Long. Example: "hello 12345" calls addWord(12345, "hello"). A blank line, a line with
        // one token or a non-numeric count throws, which ends the read and leaves the remaining
        // lines unloaded. The reader is closed by use either way. Lines are read but nothing is
        // added while mPruningRadixTrie is null, and nothing happens at all when suggestions are
        // disabled.
        if (WordConfig.preferenceModel?.bSuggestionEnable == true) {
            val str = Ref.ObjectRef<String>()
            str.element = ""
            try {
                BufferedReader(FileReader(File(filePath))).use { reader ->
                    var lineText = reader.readLine()
                    while (lineText != null) {
                        // The last trimmed line is kept in str, which is passed with the exception
                        // to RadixTrieErrorLogger.
                        str.element = lineText.trim()

                        val mInputSequence = str.element.split(" ")
                        if (mPruningRadixTrie != null) {
                            synchronized(mPruningRadixTrie!!) {
                                mPruningRadixTrie?.addWord(
                                    java.lang.Long.parseLong(mInputSequence[1]),
                                    mInputSequence[0]
                                )
                            }
                        }
                        lineText = reader.readLine()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CoroutineLauncher.launch(
                    CoroutineScopes.ioScope, null, null, RadixTrieErrorLogger(
                        e,
                        str,
                        this,
                        null
                    )
                )
            }
        }
    }

    /**
     * read word and frequency data from dictionary file and store it DataHelper class
     */

    fun readDictionarySymSpell(filePath: String) {
        // Same "word count" line format as readDictionaryRadixTrie, but the count is parsed as a
        // Double and stored as DictionaryItem(word, count, -1.0). The first malformed line ends
        // the read, and the finally block closes the reader on both paths. It runs only when
        // correction is enabled and adds nothing while dataHelper is null.
        if (WordConfig.preferenceModel?.bCorrectionEnable == true) {
            var reader: BufferedReader? = null
            try {
                reader = BufferedReader(FileReader(File(filePath)))
                var lineText = reader.readLine()
                while (lineText != null) {
                    lineText = lineText.trim()
                    val mInputSequence = lineText.split(" ")
                    if (dataHelper != null) {
                        synchronized(dataHelper!!) {
                            (dataHelper as SymSpellDataHelper).addItem(
                                DictionaryItem(
                                    mInputSequence[0],
                                    java.lang.Double.parseDouble(mInputSequence[1]),
                                    -1.0
                                )
                            )
                        }
                    }
                    lineText = reader.readLine()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CoroutineLauncher.launch(
                    CoroutineScopes.ioScope, null, null, SymSpellErrorLogger(
                        e,
                        null
                    )
                )
            } finally {
                reader?.close()
            }
        }
    }

    /**
     * prepare final list for result
     */
    fun sendOutputData(
        mInputText: String,
        tempString: String,
        outPutSuggestion: HashSet<String>,
        updateListData: ResultCallback
    ) {
        val distinctSuggestion = outPutSuggestion.distinct().toList()
        outPutSuggestion.clear()
        outPutSuggestion.addAll(distinctSuggestion)
        if (outPutSuggestion.isNotEmpty()) {
            val outputDataLog = "Total List Data : $outPutSuggestion"
            if (WordConfig.debugLog) Log.e("AppName", outputDataLog)
            if (WordConfig.preferenceModel?.bSuggestionEnable == true) {
                if (outPutSuggestion.size < WordConfig.totalRecordCount) {
                    val mBigramData = getEmptyData(
                        tempString,
                        WordConfig.totalRecordCount - outPutSuggestion.size,
                        outPutSuggestion
                    )
                    if (mBigramData.isNotEmpty()) {
                        outPutSuggestion.addAll(mBigramData)
                    }
                }
            }

            val finalData = ArrayList<String>()
            if (WordConfig.preferenceModel?.bSuggestionEnable == true) {
                // Apply capitalize data to suggestion words
                if (mListCapitalize.isNotEmpty()) {
                    // outPutSuggestion is a HashSet, so take() picks entries in hash iteration
                    // order, not in ranking order.
                    outPutSuggestion.take(WordConfig.totalRecordCount)
                        .forEach { dataSet ->
                            val mDataSetFound = mListCapitalize.find { findFirst ->
                                findFirst.from_word.lowercase(Locale.ROOT)
                                    .equals(dataSet, true)
                            }
                            val mItem: String
                            if (mDataSetFound != null) {
                                finalData.add(mDataSetFound.result_word)
                                mItem = dataSet.lowercase(Locale.ROOT)
                                finalData.add(mItem)
                            } else {
                                if (AppUtils.isNotBlank(tempString) && tempString.first()
                                        .isUpperCase()
                                ) {
                                    mItem = dataSet.replaceFirstChar {
                                        if (it.isLowerCase()) it.titlecase(
                                            Locale.getDefault()
                                        )
                                        else it.toString()
                                    }
                                    finalData.add(mItem)
                                } else {
                                    finalData.add(dataSet)
                                }
                            }
                        }

                    // Find capitalize data for the input word
                    val mEditTextDetail = mListCapitalize.find { currentItem ->
                        currentItem.from_word.lowercase(Locale.ROOT)
                            .equals(tempString, true)
                    }

                    if (mEditTextDetail != null) {
                        // Inserted at index 0, so this mapping for the typed word appears ahead of
                        // every suggestion.
                        finalData.add(0, mEditTextDetail.result_word)
                    }
                }

                if (mListApostrophe.isNotEmpty()) {
                    val mEditTextDetail = mListApostrophe.find {
                        it.from_word.lowercase(Locale.ROOT)
                            .equals(tempString, true)
                    }
                    if (mEditTextDetail != null) {
                        // When no capitalize data exists, finalData is still empty at this point,
                        // so the suggestions are added before the apostrophe form goes in front.
                        if (mListCapitalize.isEmpty()) finalData.addAll(outPutSuggestion)
                        finalData.add(0, mEditTextDetail.result_word)
                    }
                }
            }

            // Use suggestion words when no capitalize data was applied
            if (finalData.isEmpty()) {
                // This also covers suggestions being disabled, in which case the raw set is
                // returned unchanged apart from the cap below.
                finalData.addAll(outPutSuggestion)
            }
            val mOutputList = ArrayList<String>()

            mOutputList.addAll(
                finalData.distinct().take(WordConfig.totalRecordCount)
            )

            val finalOutputString = "Output List Data : $mOutputList"
            if (WordConfig.debugLog) Log.e("AppName", finalOutputString)
            // callback
            updateListData.invoke(mOutputList, "correct", findEmojiFromSentence(mInputText))

        } else {
            if (WordConfig.preferenceModel?.bSuggestionEnable == true) {
                // The set is empty here, so the full totalRecordCount is requested from the
                // fallback lookup.
                val mBigramData = getEmptyData(
                    tempString,
                    WordConfig.totalRecordCount - outPutSuggestion.size,
                    outPutSuggestion
                )
                if (mBigramData.isNotEmpty()) {
                    outPutSuggestion.addAll(mBigramData.take(WordConfig.totalRecordCount))
                }
            }

            val finalArrayList = ArrayList<String>()
            finalArrayList.addAll(outPutSuggestion)

            val data1 = "Output List Data empty : $finalArrayList"
            if (WordConfig.debugLog) Log.e(
                "AppName",
                data1
            )

            // callback
            updateListData.invoke(
                finalArrayList,
                "correct",
                findEmojiFromSentence(
                    mInputText
                )
            )
        }
    }

    /**
     * update input sentence data in main dataSet and suggestion list for weight management
     */
    fun updateListInSpellChecker(stData: String) {
        try {
            // Records a committed word for weighting. Password fields and blank input are ignored.
            // With symSpellCorrectionEnable, the word goes to UserWordUpdater.saveWordToDatabase
            // under the dataHelper lock with WordDataUpdater(this, stData, 1), and nothing is
            // saved while dataHelper is null. Otherwise the sanitized word is added to
            // mSpellChecker when correction is enabled. Exceptions are logged under TAG_4.
            if (WordConfig.isPasswordField) {
                return
            }
            if (!AppUtils.isNotBlank(stData)) {
                return
            }
            // save input data for auto correction and suggestion
            if (WordConfig.symSpellCorrectionEnable) {
                if (WordConfig.preferenceModel?.bCorrectionEnable == true || WordConfig.preferenceModel?.bSuggestionEnable == true) {
                    if (dataHelper != null) {
                        synchronized(dataHelper!!) {
                            UserWordUpdater.saveWordToDatabase(
                                dataHelper!!,
                                stData,
                                WordDataUpdater(this, stData, 1)
                            )
                        }
                    }
                }
            } else {
                if (WordConfig.preferenceModel?.bCorrectionEnable == true) {
                    mSpellChecker.addCorrection(WordListUtils.sanitize(stData))
                }

            }

        } catch (e: Exception) {
            WordConfig.logError(
                "TAG_4",
                "WordManipulation",
                "updateListInSpellChecker",
                e
            )
        }


    }

    // Returns true when the spell checker's lowercase word set holds the word, a check that runs
    // only when correction is enabled and mSpellChecker is initialized. Otherwise it returns
    // whether a user prediction word with accuracy above 2 equals the word exactly. That second
    // check runs even when prediction is disabled and is case-sensitive. Example: "Hello" fails it
    // against a stored "hello".
    fun checkWordIsExistOrNot(stWord: String): Boolean {
        if (WordConfig.preferenceModel?.bCorrectionEnable == true) {
            if (this::mSpellChecker.isInitialized) {
                if (mSpellChecker.lowercaseWords
                        .contains(stWord.lowercase(Locale.ROOT))
                ) {
                    return true
                }
            }
        }
        val mRealmResultPrediction = PredictionStore.getUserPredictionWords()
        val mUserPredictionList = ArrayList<String>()
        val finalList =
            mRealmResultPrediction.filter { it.accuracy > 2 }.toList()
        finalList.forEach { mInputSequence ->
            mUserPredictionList.add(mInputSequence.mPredictWord)
        }
        return mUserPredictionList.contains(stWord)
    }

    // Stores the listener that setModelPreference notifies when it is called while a load is
    // running, and returns this for chaining.
    fun dataLoaded(dataLoadedListener: DataLoadedListener): WordManipulation {
        mDataLoadedListener = dataLoadedListener
        return this
    }

    // Enqueues PredictionOperations.MyWorker as unique periodic work named "prediction_cleanup".
    // With KEEP, an existing request of that name stays scheduled and the new one is discarded, so
    // repeated calls do not reset the period. The callback runs right after enqueueing, not after
    // any cleanup has run. with() must have been called earlier, because getInstance() asserts the
    // instance is non-null.
    fun deleteNonUseDataFromDatabase(result: DeleteResultCallback) {
        // Schedule the prediction cleanup worker every 15 days
        val mWorkRequest = PeriodicWorkRequest.Builder(
            PredictionOperations.MyWorker::class.java,
            15,
            TimeUnit.DAYS
        ).build()
        // Unique work keeps a single periodic request across calls.
        WorkManager.getInstance(getInstance()).enqueueUniquePeriodicWork(
            "prediction_cleanup",
            ExistingPeriodicWorkPolicy.KEEP,
            mWorkRequest
        )
        result.invoke()
    }

    fun getEmojiEnable(): Boolean {
        return CorrectionOperations.enabled
    }

    fun getIndicDataFromDataSet(stInputValue: String, updateListData: ResultCallback) {
        // stInputValue must be non-empty, because last() throws NoSuchElementException on an empty
        // string and nothing here catches it.
        val isWhiteSpace = stInputValue.last().isWhitespace()
        val finalString = AppUtils.takeWords(1, stInputValue)
        // Trailing whitespace routes to PredictionStore.findPrediction with mode 0, and otherwise
        // to CorrectionOperations.suggest with mode 1. With correction enabled but mSpellChecker
        // uninitialized, no callback fires.
        if (isWhiteSpace) {
            PredictionStore.findPrediction(
                stInputValue,
                finalString,
                // callback
                SuggestionCallback(updateListData, this, stInputValue, 0)
            )
        } else {
            if (WordConfig.preferenceModel?.bCorrectionEnable == true) {
                if (this::mSpellChecker.isInitialized) {
                    CorrectionOperations.suggest(
                        finalString,
                        mSpellChecker,
                        // callback
                        SuggestionCallback(
                            updateListData,
                            this,
                            stInputValue,
                            1
                        )
                    )
                }
            } else {
                // callback
                updateListData.invoke(
                    "correct",
                    ArrayList<String>(),
                    findEmojiFromSentence(stInputValue)
                )
            }
        }
    }

    /**
     * get flag from user for indic or english language for word manipulation library
     *
     * @return Boolean
     */
    fun getIsIndic(): Boolean {
        return WordConfig.isIndic
    }

    /**
     * fetch auto-correction and auto-suggestion data from main dataSet and suggestion list
     *
     * @param stInputValue String
     * @param onUnitResult ResultCallback - data callback
     */
    fun getResultFromInputWord(
        stInputValue: String,
        onUnitResult: ResultCallback
    ) {
        // Cancel old job and start new job to fetch result
        if (wordOperationJob != null) {
            if (wordOperationJob?.isActive == true) {
                if (WordConfig.debugLog) Log.e(
                    "AppName",
                    "-------------------------------------------------------- Cancel Job"
                )
                wordOperationJob?.cancel()
                wordOperationJob = null
            }
        }
        wordOperationJob = CoroutineLauncher.launch(
            CoroutineScopes.ioScope, null, null, InputSuggestionCoroutine(stInputValue, this, onUnitResult, null)
        )
    }

    // Answers Indic input either online, through TransliterationFetcher, or offline, by
    // transliterating the last word and running correction on it. stInputValue must be non-empty
    // because of last(). The whitespace flag is taken before trimming, and mWord is a shared
    // reference that the callbacks receive. Reading activeNetwork needs the ACCESS_NETWORK_STATE
    // permission.
    fun getResultFromInputWordIndic(
        stInputValue: String,
        onUnitResult: IndicResultCallback,
        updateListData: IndicListCallback
    ) {
        val mWord = Ref.ObjectRef<String>()
        mWord.element = stInputValue
        val isWhiteSpace = mWord.element.last().isWhitespace()
        mWord.element = mWord.element.trim()
        val finalString = AppUtils.takeWords(1, mWord.element)
        val mNetworkConnectivityManager =
            getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val nw = mNetworkConnectivityManager.activeNetwork
        val actNw = mNetworkConnectivityManager.getNetworkCapabilities(nw)

        // Only cellular, Wi-Fi or Ethernet transport on the active network counts as online. Any
        // other transport, or no active network, takes the offline path.
        var isOnline = false
        if (actNw != null) {
            if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                isOnline = true
                if (WordConfig.debugLog) {
                    Log.e("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                }
            } else if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                isOnline = true
                if (WordConfig.debugLog) {
                    Log.e("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                }
            } else if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                isOnline = true
                if (WordConfig.debugLog) {
                    Log.e("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                }
            }
        }
        if (isOnline) {
            CoroutineLauncher.launch(
                CoroutineScopes.ioScope, null, null, TransliterationFetcher(
                    this,
                    finalString,
                    isWhiteSpace,
                    mWord,
                    onUnitResult,
                    null
                )
            )
            return
        } else {
            // Offline correction needs the spell checker; without it the call returns and no
            // callback fires.
            if (WordConfig.preferenceModel?.bCorrectionEnable == true && !this::mSpellChecker.isInitialized) {
                return
            }
        }
        if (WordConfig.preferenceModel?.bCorrectionEnable == true) {
            // With mInputMethod still null, neither suggest nor the callback runs.
            if (mInputMethod != null) {

                val tempString = Transliterator.transliterate(finalString, mInputMethod!!)
                CorrectionOperations.suggest(
                    tempString,
                    mSpellChecker,
                    // callback
                    SpaceCorrectionCallback(
                        isWhiteSpace,
                        mWord,
                        tempString,
                        onUnitResult,
                        this,
                        updateListData
                    )
                )
            }
        } else {

            // callback
            onUnitResult.invoke(
                finalString,
                "onKey",
                "correct",
                ArrayList<String>(),
                findEmojiFromSentence(mWord.element)
            )
        }

    }

    /**
     * get transliteration data manipulation library
     *
     * @param stInput String
     * @return String
     */
    fun getTransliterationOfWord(stInput: String): String {
        // Returns an empty string while no transliteration input method is set.
        return if (mInputMethod != null) Transliterator.transliterate(
            stInput,
            mInputMethod!!
        )
        else ""
    }

    /**
     * Checks if input string is alphabet or numeric.
     */
    fun isAlphaNumeric(stValue: String): Boolean {
        return regexAll.matches(stValue)
    }

    /**
     * delete user saved word data - when deletion from textView occur
     *
     * @param stValue String
     */
    fun removeUserSavedWord(stValue: String) {
        // Detects deletion of a trailing space by comparing lengths only: the previous text ended
        // in whitespace and the new text is exactly one character shorter. Example: "good morning
        // " (13 characters) followed by "good morning" (12) removes the word that
        // AppUtils.takeWords(1, stValue) returns from the user word database and, when prediction
        // is enabled, from PredictionStore. The first call only seeds stLastSentence. Blank input
        // returns before stLastSentence is updated.
        try {
            if (WordConfig.isPasswordField || !AppUtils.isNotBlank(stValue)) {
                return
            }
            if (!AppUtils.isNotBlank(stLastSentence)) {
                stLastSentence = stValue
            }
            if (stLastSentence.last()
                    .isWhitespace() && stValue.length == (stLastSentence.length - 1)
            ) {
                val finalString = AppUtils.takeWords(1, stValue)
                val data = "Delete Word : $finalString"
                if (WordConfig.debugLog) Log.e("AppName", data)
                if (WordConfig.preferenceModel?.bCorrectionEnable == true || WordConfig.preferenceModel?.bSuggestionEnable == true) {
                    UserWordUpdater.removeWord(
                        finalString,
                        WordDataUpdater(this, finalString, 0)
                    )
                }

                if (WordConfig.preferenceModel?.bPredictionEnable == true) {
                    PredictionStore.removeWord(
                        finalString
                    )
                }

            }
            stLastSentence = stValue
        } catch (e: Exception) {
            WordConfig.logError(
                "TAG_5",
                "WordManipulation",
                "removeUserSavedWord",
                e
            )
        }
    }

    /**
     * load capitalize data from the given json file in background
     */

    fun setCapitalizeFile(mFilePath: String): WordManipulation {
        // Applies only when the file exists; otherwise the three lists keep their old contents.
        // The lists are emptied before FileLoadTask runs, so until it finishes, sendOutputData
        // applies no capitalization and findEmojiFromSentence's word lookups find nothing.
        try {
            val file = File(mFilePath)
            if (file.exists()) {
                mListCapitalize = ArrayList()
                mListApostrophe = ArrayList()
                mListEmoji = ArrayList()
                CoroutineScopes.runAsync(
                    FileLoadTask(file, this),
                    TaskCallback.INSTANCE
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            WordConfig.logError(
                "TAG_7",
                "WordManipulation",
                "setCapitalizeFile",
                e
            )
        }
        return this
    }

    /**
     * set exception observer for debugging
     */
    fun setCrashListener(crashListener: CrashListener): WordManipulation {
        // Stored in the shared WordConfig, so the listener applies to every user of that
        // configuration, not just this instance.
        WordConfig.crashListener = crashListener
        return this
    }

    /**
     * enable feature for debugging in logcat
     */
    fun setDebugModeLogger(enable: Boolean): WordManipulation {
        WordConfig.debugLog = enable
        return this
    }

    /**
     * enable feature for emoji suggestions
     *
     * @param b boolean
     * @return WordManipulation
     */
    fun setEmojiEnable(b: Boolean): WordManipulation {
        // The single gate for findEmojiFromSentence; while it is false, every emoji list returned
        // is empty.
        CorrectionOperations.enabled = b
        return this
    }

    /**
     * set auto-correction browse file path for spell checker
     */
    fun setFilePathForCorrection(stFilePath: String): WordManipulation {
        // Only the path changes. Already cached correction words stay until
        // CorrectionOperations.userWords is emptied, as initCorrectionData or setModelPreference
        // do.
        WordConfig.correctionFilePath = stFilePath
        return this
    }

    /**
     * set emoji json file browse file path
     *
     * @param stFilePath String
     * @return WordManipulation
     */
    fun setFilePathForEmoji(stFilePath: String): WordManipulation {
        // An existing file is required. The emoji cache is emptied before EmojiDataInitializer is
        // launched, which lets initAllEmojiData reload from the new path.
        val file = File(stFilePath)
        if (file.exists()) {
            WordConfig.emojiFilePath = stFilePath
            CorrectionOperations.emojiModels = ArrayList<Any?>()
            CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, EmojiDataInitializer(this, null), 3)
        }
        return this
    }

    /**
     * set transliteration data file path for indic language
     */
    fun setFilePathForIndicLanguage(stFilePath: String): WordManipulation {
        // Unlike setFilePathForEmoji, the path is stored without checking that the file exists.
        // The transliteration list is emptied before IndicJsonLoader starts.
        WordConfig.indicLanguageFilePath = stFilePath
        Transliterator.transliterationList = ArrayList()
        CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, IndicJsonLoader(2, null), 3)
        return this
    }


    /**
     * set indic language browse file path for word manipulation library
     */
    fun setFilePathForIndicTransliterator(stFilePath: String): WordManipulation {
        WordConfig.indicTransliteratorFilePath = stFilePath
        // Until mInputMethod becomes non-null, getTransliterationOfWord returns an empty string
        // and offline Indic correction fires no callback.
        CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, InputMethodLoader(this, null), 3)
        return this

    }

    /**
     * set prediction data file path
     */
    fun setFilePathForPrediction(stFilePath: String): WordManipulation {
        // Only the path changes. getPredictionDataFromFileAssets reads the file only while
        // PredictionStore.words is empty.
        WordConfig.predictionFilePath = stFilePath
        return this
    }

    /**
     * set module for non password fields only to prevent secure app restrictions
     *
     * @param b boolean
     * @return WordManipulation
     */
    fun setInputFieldIsPassword(b: Boolean): WordManipulation {
        // Checked by updateListInSpellChecker and removeUserSavedWord, which do nothing while it
        // is true.
        WordConfig.isPasswordField = b
        return this
    }

    /**
     * set loading flag for indic or english language for word manipulation library
     *
     * @param b boolean
     * @return WordManipulation
     */
    fun setIsIndic(b: Boolean): WordManipulation {
        WordConfig.isIndic = b
        return this
    }

    /**
     * set user preference for prediction and auto-suggestion and auto-correction
     *
     * @param preferenceModel PreferenceModel
     * @return WordManipulation
     */
    fun setModelPreference(
        preferenceModel: PreferenceModel
    ): WordManipulation {
        // A call applies the preferences and starts loading; a call made while the SymSpell load
        // runs only notifies the listener, and then only if suggestion or correction is enabled.
        if (!isProcessRunning) {
            isProcessRunning = true
            WordConfig.preferenceModel = preferenceModel
            // With both modules off, the SymSpell structures and the trie's root children are
            // cleared in place. The objects themselves remain, so a later enable can refill them.
            if (!preferenceModel.bSuggestionEnable && !preferenceModel.bCorrectionEnable) {
                // Clear correction and suggestion words when both modules are disabled
                if (!preferenceModel.bCorrectionEnable) {
                    if (WordConfig.debugLog) Log.e(
                        "AppName",
                        "Module : Correction disable : ${
                            (dataHelper as SymSpellDataHelper?)?.words?.size ?: 0
                        }"
                    )
                    if (dataHelper != null) {
                        (dataHelper as SymSpellDataHelper).singleWordFrequencies.clear()
                        (dataHelper as SymSpellDataHelper).termsByHash.clear()
                        (dataHelper as SymSpellDataHelper).lowFrequencyWords.clear()
                        (dataHelper as SymSpellDataHelper).words.clear()
                    }
                }
                if (!preferenceModel.bSuggestionEnable) {
                    if (WordConfig.debugLog) Log.e(
                        "AppName",
                        "Module : Suggestion disable : ${mPruningRadixTrie?.root?.children?.size ?: 0}"
                    )
                    mPruningRadixTrie?.root?.children?.clear()
                }
                // Nothing was started that could clear the flag later, so it is reset here.
                isProcessRunning = false
            } else {
                // word suggestion or auto-correction module enabled
                if (WordConfig.debugLog) Log.e("AppName", "Module : Suggestion or Correction enable")
                var mBigramData = ArrayList<DictionaryItem>()
                if (dataHelper != null) {
                    // A non-empty word list means the SymSpell dictionary is already loaded, so no
                    // reload starts.
                    mBigramData = (dataHelper as SymSpellDataHelper?)?.words ?: ArrayList()
                }
                if (mBigramData.isEmpty()) {
                    initSymSpellData()
                } else {
                    // No SymSpell load, whose completion clears the flag: the next call (a language switch) loads again.
                    isProcessRunning = false
                }
            }

            if (preferenceModel.bPredictionEnable) {
                if (WordConfig.debugLog) Log.e("AppName", "Module : Prediction enable")
                initWordPrediction()
            } else {
                if (WordConfig.debugLog) Log.e("AppName", "Module : Prediction disable")
                // Replacing the sets with new empty ones means getPredictionDataFromFileAssets
                // finds them empty and reads the file again on its next call.
                PredictionStore.words = HashSet()
                PredictionStore.fifthWords = HashSet()
                PredictionStore.forthWords = HashSet()
                PredictionStore.thirdWords = HashSet()
                PredictionStore.secondWords = HashSet()
            }

            if (preferenceModel.bCorrectionEnable) {
                if (WordConfig.debugLog) Log.e("AppName", "Module : SpellChecker enable")
                initCorrectionData()
            } else {
                if (WordConfig.debugLog) Log.e("AppName", "Module : SpellChecker disable")
                // The same cache reset as initCorrectionData, without starting
                // SpellDictionaryLoader.
                CorrectionOperations.userWords = ArrayList<CorrectionModel>()
                val intList = ArrayList<String>()
                PreferenceStore.put(Gson().toJson(intList), "correction_word_list")
            }

        }
        else {
            //listener
            if((preferenceModel.bSuggestionEnable || preferenceModel.bCorrectionEnable)){
                // Only a call made while isProcessRunning is true reaches this branch; the new
                // preferences are not applied.
                mDataLoadedListener?.onLoadFinished()
            }
        }

        return this
    }

    /**
     * enable symspell based correction
     *
     * @param b boolean
     * @return WordManipulation
     */
    fun setSymSpellCorrectionEnable(b: Boolean): WordManipulation {
        WordConfig.symSpellCorrectionEnable = b
        return this
    }

    /**
     * set default path of multiple browse file for SymSpell
     *
     * @param mFilePath ArrayList<String>
     * @return WordManipulation
     */
    fun setSymSpellFilePath(mFilePath: ArrayList<String>): WordManipulation {
        // Appends rather than replaces, so repeated calls accumulate paths, including duplicates.
        // initSymSpellData copies the list at the moment it starts.
        WordConfig.symSpellFilePaths.addAll(mFilePath)
        return this
    }

    /**
     * set total number of words returned in the suggestion list
     */
    fun setTotalRecordCount(recordCount: Int): WordManipulation {
        // Caps the list that sendOutputData returns and sets how far it pads a short result.
        WordConfig.totalRecordCount = recordCount
        return this
    }

    @Keep
    companion object {
        private var wordManipulation: WordManipulation? = null
        fun with(context: Context): WordManipulation {
            // Only the first call creates the instance. Later calls return it and ignore their
            // context argument.
            if (wordManipulation == null) {
                wordManipulation = WordManipulation(context)
            }
            return requireNotNull(wordManipulation)
        }

        fun getInstance(): Context {
            // Throws NullPointerException if with() has not yet created the instance.
            return wordManipulation!!.mContext
        }
    }
}

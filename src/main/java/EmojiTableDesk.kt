/**
 * Holds a fixed emoji catalogue as plain data with no behaviour: a list of categories, each with a
 * label, a single icon string and a block of text records, plus a separate count constant. Each
 * record block is one string joined with "+" at compile time, one record per line, where a line is
 * an emoji sequence, a tab, then an English name. An emoji field may span several UTF-16 code
 * units, such as surrogate pairs, joined sequences and paired flag characters, so its length in
 * chars says nothing about how many symbols it holds. Being a Kotlin object, the data is built
 * once, on first access, and then shared by every caller.
 */
object EmojiTableDesk {

    /**
     * A read-only list of nine Triples in display order, Smileys through Flags. In each, first is
     * the category label, second is the icon string for that category, and third is the record
     * block. To read a block, split it on newlines, then split each line on its first tab. For
     * example, the line for "grinning face" yields its emoji before the tab and the name after it.
     * Names such as "family: man, woman, boy" and "flag: Antigua & Barbuda" contain colons, commas
     * and ampersands, so only the tab can mark the field boundary. Each block's last record has no
     * trailing newline, so splitting on newlines leaves no empty final entry. When appending a
     * record, add "\n" to the end of the line before it, or the two records merge into one.
     */
    val groups = listOf(
            Triple("Smileys",
                "\uD83D\uDE00",
                "\ud83d\ude00\tgrinning face\n" +
                "\ud83d\ude03\tgrinning face with big eyes\n" +
                "\ud83d\ude04\tgrinning face with smiling eyes\n" +
                "\ud83d\ude01\tbeaming face with smiling eyes\n" +
                "\ud83d\ude06\tgrinning squinting face\n" +
                "\ud83d\ude05\tgrinning face with sweat\n" +
                "\ud83e\udd23\trolling on the floor laughing\n" +
                "\ud83d\ude02\tface with tears of joy\n" +
                "\ud83d\ude42\tslightly smiling face\n" +
                "\ud83d\ude43\tupside-down face\n" +
                "\ud83e\udee0\tmelting face\n" +
                "\ud83d\ude09\twinking face\n" +
                "\ud83d\ude0a\tsmiling face with smiling eyes\n" +
                "\ud83d\ude07\tsmiling face with halo\n" +
                "\ud83e\udd70\tsmiling face with hearts\n" +
                "\ud83d\ude0d\tsmiling face with heart-eyes\n" +
                "\ud83e\udd29\tstar-struck\n" +
                "\ud83d\ude18\tface blowing a kiss\n" +
                "\ud83d\ude17\tkissing face\n" +
                "\u263a\ufe0f\tsmiling face\n" +
                "\ud83d\ude1a\tkissing face with closed eyes\n" +
                "\ud83d\ude19\tkissing face with smiling eyes\n" +
                "\ud83e\udd72\tsmiling face with tear\n" +
                "\ud83d\ude0b\tface savoring food\n" +
                "\ud83d\ude1b\tface with tongue\n" +
                "\ud83d\ude1c\twinking face with tongue\n" +
                "\ud83e\udd2a\tzany face\n" +
                "\ud83d\ude1d\tsquinting face with tongue\n" +
                "\ud83e\udd11\tmoney-mouth face\n" +
                "\ud83e\udd17\tsmiling face with open hands\n" +
                "\ud83e\udd2d\tface with hand over mouth\n" +
                "\ud83e\udee2\tface with open eyes and hand over mouth\n" +
                "\ud83e\udee3\tface with peeking eye\n" +
                "\ud83e\udd2b\tshushing face\n" +
                "\ud83e\udd14\tthinking face\n" +
                "\ud83e\udee1\tsaluting face\n" +
                "\ud83e\udd10\tzipper-mouth face\n" +
                "\ud83e\udd28\tface with raised eyebrow\n" +
                "\ud83d\ude10\tneutral face\n" +
                "\ud83d\ude11\texpressionless face\n" +
                "\ud83d\ude36\tface without mouth\n" +
                "\ud83e\udee5\tdotted line face\n" +
                "\ud83d\ude36\u200d\ud83c\udf2b\ufe0f\tface in clouds\n" +
                "\ud83d\ude0f\tsmirking face\n" +
                "\ud83d\ude12\tunamused face\n" +
                "\ud83d\ude44\tface with rolling eyes\n" +
                "\ud83d\ude2c\tgrimacing face\n" +
                "\ud83d\ude2e\u200d\ud83d\udca8\tface exhaling\n" +
                "\ud83e\udd25\tlying face\n" +
                "\ud83e\udee8\tshaking face\n" +
                "\ud83d\ude42\u200d\u2194\ufe0f\thead shaking horizontally\n" +
                "\ud83d\ude42\u200d\u2195\ufe0f\thead shaking vertically\n" +
                "\ud83d\ude0c\trelieved face\n" +
                "\ud83d\ude14\tpensive face\n" +
                "\ud83d\ude2a\tsleepy face\n" +
                "\ud83e\udd24\tdrooling face\n" +
                "\ud83d\ude34\tsleeping face\n" +
                "\ud83e\udee9\tface with bags under eyes\n" +
                "\ud83d\ude37\tface with medical mask\n" +
                "\ud83e\udd12\tface with thermometer\n" +
                "\ud83e\udd15\tface with head-bandage\n" +
                "\ud83e\udd22\tnauseated face\n" +
                "\ud83e\udd2e\tface vomiting\n" +
                "\ud83e\udd27\tsneezing face\n" +
                "\ud83e\udd75\thot face\n" +
                "\ud83e\udd76\tcold face\n" +
                "\ud83e\udd74\twoozy face\n" +
                "\ud83d\ude35\tface with crossed-out eyes\n" +
                "\ud83d\ude35\u200d\ud83d\udcab\tface with spiral eyes\n" +
                "\ud83e\udd2f\texploding head\n" +
                "\ud83e\udd20\tcowboy hat face\n" +
                "\ud83e\udd73\tpartying face\n" +
                "\ud83e\udd78\tdisguised face\n" +
                "\ud83d\ude0e\tsmiling face with sunglasses\n" +
                "\ud83e\udd13\tnerd face\n" +
                "\ud83e\uddd0\tface with monocle\n" +
                "\ud83d\ude15\tconfused face\n" +
                "\ud83e\udee4\tface with diagonal mouth\n" +
                "\ud83d\ude1f\tworried face\n" +
                "\ud83d\ude41\tslightly frowning face\n" +
                "\u2639\ufe0f\tfrowning face\n" +
                "\ud83d\ude2e\tface with open mouth\n" +
                "\ud83d\ude2f\thushed face\n" +
                "\ud83d\ude32\tastonished face\n" +
                "\ud83d\ude33\tflushed face\n" +
                "\ud83e\udd7a\tpleading face\n" +
                "\ud83e\udd79\tface holding back tears\n" +
                "\ud83d\ude26\tfrowning face with open mouth\n" +
                "\ud83d\ude27\tanguished face\n" +
                "\ud83d\ude28\tfearful face\n" +
                "\ud83d\ude30\tanxious face with sweat\n" +
                "\ud83d\ude25\tsad but relieved face\n" +
                "\ud83d\ude22\tcrying face\n" +
                "\ud83d\ude2d\tloudly crying face\n" +
                "\ud83d\ude31\tface screaming in fear\n" +
                "\ud83d\ude16\tconfounded face\n" +
                "\ud83d\ude23\tpersevering face\n" +
                "\ud83d\ude1e\tdisappointed face\n" +
                "\ud83d\ude13\tdowncast face with sweat\n" +
                "\ud83d\ude29\tweary face\n" +
                "\ud83d\ude2b\ttired face\n" +
                "\ud83e\udd71\tyawning face\n" +
                "\ud83d\ude24\tface with steam from nose\n" +
                "\ud83d\ude21\tenraged face\n" +
                "\ud83d\ude20\tangry face\n" +
                "\ud83e\udd2c\tface with symbols on mouth\n" +
                "\ud83d\ude08\tsmiling face with horns\n" +
                "\ud83d\udc7f\tangry face with horns\n" +
                "\ud83d\udc80\tskull\n" +
                "\u2620\ufe0f\tskull and crossbones\n" +
                "\ud83d\udca9\tpile of poo\n" +
                "\ud83e\udd21\tclown face\n" +
                "\ud83d\udc79\togre\n" +
                "\ud83d\udc7a\tgoblin\n" +
                "\ud83d\udc7b\tghost\n" +
                "\ud83d\udc7d\talien\n" +
                "\ud83d\udc7e\talien monster\n" +
                "\ud83e\udd16\trobot\n" +
                "\ud83d\ude3a\tgrinning cat\n" +
                "\ud83d\ude38\tgrinning cat with smiling eyes\n" +
                "\ud83d\ude39\tcat with tears of joy\n" +
                "\ud83d\ude3b\tsmiling cat with heart-eyes\n" +
                "\ud83d\ude3c\tcat with wry smile\n" +
                "\ud83d\ude3d\tkissing cat\n" +
                "\ud83d\ude40\tweary cat\n" +
                "\ud83d\ude3f\tcrying cat\n" +
                "\ud83d\ude3e\tpouting cat\n" +
                "\ud83d\ude48\tsee-no-evil monkey\n" +
                "\ud83d\ude49\thear-no-evil monkey\n" +
                "\ud83d\ude4a\tspeak-no-evil monkey\n" +
                "\ud83d\udc8c\tlove letter\n" +
                "\ud83d\udc98\theart with arrow\n" +
                "\ud83d\udc9d\theart with ribbon\n" +
                "\ud83d\udc96\tsparkling heart\n" +
                "\ud83d\udc97\tgrowing heart\n" +
                "\ud83d\udc93\tbeating heart\n" +
                "\ud83d\udc9e\trevolving hearts\n" +
                "\ud83d\udc95\ttwo hearts\n" +
                "\ud83d\udc9f\theart decoration\n" +
                "\u2763\ufe0f\theart exclamation\n" +
                "\ud83d\udc94\tbroken heart\n" +
                "\u2764\ufe0f\u200d\ud83d\udd25\theart on fire\n" +
                "\u2764\ufe0f\u200d\ud83e\ude79\tmending heart\n" +
                "\u2764\ufe0f\tred heart\n" +
                "\ud83e\ude77\tpink heart\n" +
                "\ud83e\udde1\torange heart\n" +
                "\ud83d\udc9b\tyellow heart\n" +
                "\ud83d\udc9a\tgreen heart\n" +
                "\ud83d\udc99\tblue heart\n" +
                "\ud83e\ude75\tlight blue heart\n" +
                "\ud83d\udc9c\tpurple heart\n" +
                "\ud83e\udd0e\tbrown heart\n" +
                "\ud83d\udda4\tblack heart\n" +
                "\ud83e\ude76\tgrey heart\n" +
                "\ud83e\udd0d\twhite heart\n" +
                "\ud83d\udc8b\tkiss mark\n" +
                "\ud83d\udcaf\thundred points\n" +
                "\ud83d\udca2\tanger symbol\n" +
                "\ud83d\udca5\tcollision\n" +
                "\ud83d\udcab\tdizzy\n" +
                "\ud83d\udca6\tsweat droplets\n" +
                "\ud83d\udca8\tdashing away\n" +
                "\ud83d\udd73\ufe0f\thole\n" +
                "\ud83d\udcac\tspeech balloon\n" +
                "\ud83d\udc41\ufe0f\u200d\ud83d\udde8\ufe0f\teye in speech bubble\n" +
                "\ud83d\udde8\ufe0f\tleft speech bubble\n" +
                "\ud83d\uddef\ufe0f\tright anger bubble\n" +
                "\ud83d\udcad\tthought balloon\n" +
                "\ud83d\udca4\tZZZ"
            ),

        Triple("People",
                "\uD83D\uDC4B",
                "\ud83d\udc4b\twaving hand\n" +
                "\ud83e\udd1a\traised back of hand\n" +
                "\ud83d\udd90\ufe0f\thand with fingers splayed\n" +
                "\u270b\traised hand\n" +
                "\ud83d\udd96\tvulcan salute\n" +
                "\ud83e\udef1\trightwards hand\n" +
                "\ud83e\udef2\tleftwards hand\n" +
                "\ud83e\udef3\tpalm down hand\n" +
                "\ud83e\udef4\tpalm up hand\n" +
                "\ud83e\udef7\tleftwards pushing hand\n" +
                "\ud83e\udef8\trightwards pushing hand\n" +
                "\ud83d\udc4c\tOK hand\n" +
                "\ud83e\udd0c\tpinched fingers\n" +
                "\ud83e\udd0f\tpinching hand\n" +
                "\u270c\ufe0f\tvictory hand\n" +
                "\ud83e\udd1e\tcrossed fingers\n" +
                "\ud83e\udef0\thand with index finger and thumb crossed\n" +
                "\ud83e\udd1f\tlove-you gesture\n" +
                "\ud83e\udd18\tsign of the horns\n" +
                "\ud83e\udd19\tcall me hand\n" +
                "\ud83d\udc48\tbackhand index pointing left\n" +
                "\ud83d\udc49\tbackhand index pointing right\n" +
                "\ud83d\udc46\tbackhand index pointing up\n" +
                "\ud83d\udd95\tmiddle finger\n" +
                "\ud83d\udc47\tbackhand index pointing down\n" +
                "\u261d\ufe0f\tindex pointing up\n" +
                "\ud83e\udef5\tindex pointing at the viewer\n" +
                "\ud83d\udc4d\tthumbs up\n" +
                "\ud83d\udc4e\tthumbs down\n" +
                "\u270a\traised fist\n" +
                "\ud83d\udc4a\toncoming fist\n" +
                "\ud83e\udd1b\tleft-facing fist\n" +
                "\ud83e\udd1c\tright-facing fist\n" +
                "\ud83d\udc4f\tclapping hands\n" +
                "\ud83d\ude4c\traising hands\n" +
                "\ud83e\udef6\theart hands\n" +
                "\ud83d\udc50\topen hands\n" +
                "\ud83e\udd32\tpalms up together\n" +
                "\ud83e\udd1d\thandshake\n" +
                "\ud83d\ude4f\tfolded hands\n" +
                "\u270d\ufe0f\twriting hand\n" +
                "\ud83d\udc85\tnail polish\n" +
                "\ud83e\udd33\tselfie\n" +
                "\ud83d\udcaa\tflexed biceps\n" +
                "\ud83e\uddbe\tmechanical arm\n" +
                "\ud83e\uddbf\tmechanical leg\n" +
                "\ud83e\uddb5\tleg\n" +
                "\ud83e\uddb6\tfoot\n" +
                "\ud83d\udc42\tear\n" +
                "\ud83e\uddbb\tear with hearing aid\n" +
                "\ud83d\udc43\tnose\n" +
                "\ud83e\udde0\tbrain\n" +
                "\ud83e\udec0\tanatomical heart\n" +
                "\ud83e\udec1\tlungs\n" +
                "\ud83e\uddb7\ttooth\n" +
                "\ud83e\uddb4\tbone\n" +
                "\ud83d\udc40\teyes\n" +
                "\ud83d\udc41\ufe0f\teye\n" +
                "\ud83d\udc45\ttongue\n" +
                "\ud83d\udc44\tmouth\n" +
                "\ud83e\udee6\tbiting lip\n" +
                "\ud83d\udc76\tbaby\n" +
                "\ud83e\uddd2\tchild\n" +
                "\ud83d\udc66\tboy\n" +
                "\ud83d\udc67\tgirl\n" +
                "\ud83e\uddd1\tperson\n" +
                "\ud83d\udc71\tperson: blond hair\n" +
                "\ud83d\udc68\tman\n" +
                "\ud83e\uddd4\tperson: beard\n" +
                "\ud83e\uddd4\u200d\u2642\ufe0f\tman: beard\n" +
                "\ud83e\uddd4\u200d\u2640\ufe0f\twoman: beard\n" +
                "\ud83d\udc68\u200d\ud83e\uddb0\tman: red hair\n" +
                "\ud83d\udc68\u200d\ud83e\uddb1\tman: curly hair\n" +
                "\ud83d\udc68\u200d\ud83e\uddb3\tman: white hair\n" +
                "\ud83d\udc68\u200d\ud83e\uddb2\tman: bald\n" +
                "\ud83d\udc69\twoman\n" +
                "\ud83d\udc69\u200d\ud83e\uddb0\twoman: red hair\n" +
                "\ud83e\uddd1\u200d\ud83e\uddb0\tperson: red hair\n" +
                "\ud83d\udc69\u200d\ud83e\uddb1\twoman: curly hair\n" +
                "\ud83e\uddd1\u200d\ud83e\uddb1\tperson: curly hair\n" +
                "\ud83d\udc69\u200d\ud83e\uddb3\twoman: white hair\n" +
                "\ud83e\uddd1\u200d\ud83e\uddb3\tperson: white hair\n" +
                "\ud83d\udc69\u200d\ud83e\uddb2\twoman: bald\n" +
                "\ud83e\uddd1\u200d\ud83e\uddb2\tperson: bald\n" +
                "\ud83d\udc71\u200d\u2640\ufe0f\twoman: blond hair\n" +
                "\ud83d\udc71\u200d\u2642\ufe0f\tman: blond hair\n" +
                "\ud83e\uddd3\tolder person\n" +
                "\ud83d\udc74\told man\n" +
                "\ud83d\udc75\told woman\n" +
                "\ud83d\ude4d\tperson frowning\n" +
                "\ud83d\ude4d\u200d\u2642\ufe0f\tman frowning\n" +
                "\ud83d\ude4d\u200d\u2640\ufe0f\twoman frowning\n" +
                "\ud83d\ude4e\tperson pouting\n" +
                "\ud83d\ude4e\u200d\u2642\ufe0f\tman pouting\n" +
                "\ud83d\ude4e\u200d\u2640\ufe0f\twoman pouting\n" +
                "\ud83d\ude45\tperson gesturing NO\n" +
                "\ud83d\ude45\u200d\u2642\ufe0f\tman gesturing NO\n" +
                "\ud83d\ude45\u200d\u2640\ufe0f\twoman gesturing NO\n" +
                "\ud83d\ude46\tperson gesturing OK\n" +
                "\ud83d\ude46\u200d\u2642\ufe0f\tman gesturing OK\n" +
                "\ud83d\ude46\u200d\u2640\ufe0f\twoman gesturing OK\n" +
                "\ud83d\udc81\tperson tipping hand\n" +
                "\ud83d\udc81\u200d\u2642\ufe0f\tman tipping hand\n" +
                "\ud83d\udc81\u200d\u2640\ufe0f\twoman tipping hand\n" +
                "\ud83d\ude4b\tperson raising hand\n" +
                "\ud83d\ude4b\u200d\u2642\ufe0f\tman raising hand\n" +
                "\ud83d\ude4b\u200d\u2640\ufe0f\twoman raising hand\n" +
                "\ud83e\uddcf\tdeaf person\n" +
                "\ud83e\uddcf\u200d\u2642\ufe0f\tdeaf man\n" +
                "\ud83e\uddcf\u200d\u2640\ufe0f\tdeaf woman\n" +
                "\ud83d\ude47\tperson bowing\n" +
                "\ud83d\ude47\u200d\u2642\ufe0f\tman bowing\n" +
                "\ud83d\ude47\u200d\u2640\ufe0f\twoman bowing\n" +
                "\ud83e\udd26\tperson facepalming\n" +
                "\ud83e\udd26\u200d\u2642\ufe0f\tman facepalming\n" +
                "\ud83e\udd26\u200d\u2640\ufe0f\twoman facepalming\n" +
                "\ud83e\udd37\tperson shrugging\n" +
                "\ud83e\udd37\u200d\u2642\ufe0f\tman shrugging\n" +
                "\ud83e\udd37\u200d\u2640\ufe0f\twoman shrugging\n" +
                "\ud83e\uddd1\u200d\u2695\ufe0f\thealth worker\n" +
                "\ud83d\udc68\u200d\u2695\ufe0f\tman health worker\n" +
                "\ud83d\udc69\u200d\u2695\ufe0f\twoman health worker\n" +
                "\ud83e\uddd1\u200d\ud83c\udf93\tstudent\n" +
                "\ud83d\udc68\u200d\ud83c\udf93\tman student\n" +
                "\ud83d\udc69\u200d\ud83c\udf93\twoman student\n" +
                "\ud83e\uddd1\u200d\ud83c\udfeb\tteacher\n" +
                "\ud83d\udc68\u200d\ud83c\udfeb\tman teacher\n" +
                "\ud83d\udc69\u200d\ud83c\udfeb\twoman teacher\n" +
                "\ud83e\uddd1\u200d\u2696\ufe0f\tjudge\n" +
                "\ud83d\udc68\u200d\u2696\ufe0f\tman judge\n" +
                "\ud83d\udc69\u200d\u2696\ufe0f\twoman judge\n" +
                "\ud83e\uddd1\u200d\ud83c\udf3e\tfarmer\n" +
                "\ud83d\udc68\u200d\ud83c\udf3e\tman farmer\n" +
                "\ud83d\udc69\u200d\ud83c\udf3e\twoman farmer\n" +
                "\ud83e\uddd1\u200d\ud83c\udf73\tcook\n" +
                "\ud83d\udc68\u200d\ud83c\udf73\tman cook\n" +
                "\ud83d\udc69\u200d\ud83c\udf73\twoman cook\n" +
                "\ud83e\uddd1\u200d\ud83d\udd27\tmechanic\n" +
                "\ud83d\udc68\u200d\ud83d\udd27\tman mechanic\n" +
                "\ud83d\udc69\u200d\ud83d\udd27\twoman mechanic\n" +
                "\ud83e\uddd1\u200d\ud83c\udfed\tfactory worker\n" +
                "\ud83d\udc68\u200d\ud83c\udfed\tman factory worker\n" +
                "\ud83d\udc69\u200d\ud83c\udfed\twoman factory worker\n" +
                "\ud83e\uddd1\u200d\ud83d\udcbc\toffice worker\n" +
                "\ud83d\udc68\u200d\ud83d\udcbc\tman office worker\n" +
                "\ud83d\udc69\u200d\ud83d\udcbc\twoman office worker\n" +
                "\ud83e\uddd1\u200d\ud83d\udd2c\tscientist\n" +
                "\ud83d\udc68\u200d\ud83d\udd2c\tman scientist\n" +
                "\ud83d\udc69\u200d\ud83d\udd2c\twoman scientist\n" +
                "\ud83e\uddd1\u200d\ud83d\udcbb\ttechnologist\n" +
                "\ud83d\udc68\u200d\ud83d\udcbb\tman technologist\n" +
                "\ud83d\udc69\u200d\ud83d\udcbb\twoman technologist\n" +
                "\ud83e\uddd1\u200d\ud83c\udfa4\tsinger\n" +
                "\ud83d\udc68\u200d\ud83c\udfa4\tman singer\n" +
                "\ud83d\udc69\u200d\ud83c\udfa4\twoman singer\n" +
                "\ud83e\uddd1\u200d\ud83c\udfa8\tartist\n" +
                "\ud83d\udc68\u200d\ud83c\udfa8\tman artist\n" +
                "\ud83d\udc69\u200d\ud83c\udfa8\twoman artist\n" +
                "\ud83e\uddd1\u200d\u2708\ufe0f\tpilot\n" +
                "\ud83d\udc68\u200d\u2708\ufe0f\tman pilot\n" +
                "\ud83d\udc69\u200d\u2708\ufe0f\twoman pilot\n" +
                "\ud83e\uddd1\u200d\ud83d\ude80\tastronaut\n" +
                "\ud83d\udc68\u200d\ud83d\ude80\tman astronaut\n" +
                "\ud83d\udc69\u200d\ud83d\ude80\twoman astronaut\n" +
                "\ud83e\uddd1\u200d\ud83d\ude92\tfirefighter\n" +
                "\ud83d\udc68\u200d\ud83d\ude92\tman firefighter\n" +
                "\ud83d\udc69\u200d\ud83d\ude92\twoman firefighter\n" +
                "\ud83d\udc6e\tpolice officer\n" +
                "\ud83d\udc6e\u200d\u2642\ufe0f\tman police officer\n" +
                "\ud83d\udc6e\u200d\u2640\ufe0f\twoman police officer\n" +
                "\ud83d\udd75\ufe0f\tdetective\n" +
                "\ud83d\udd75\ufe0f\u200d\u2642\ufe0f\tman detective\n" +
                "\ud83d\udd75\ufe0f\u200d\u2640\ufe0f\twoman detective\n" +
                "\ud83d\udc82\tguard\n" +
                "\ud83d\udc82\u200d\u2642\ufe0f\tman guard\n" +
                "\ud83d\udc82\u200d\u2640\ufe0f\twoman guard\n" +
                "\ud83e\udd77\tninja\n" +
                "\ud83d\udc77\tconstruction worker\n" +
                "\ud83d\udc77\u200d\u2642\ufe0f\tman construction worker\n" +
                "\ud83d\udc77\u200d\u2640\ufe0f\twoman construction worker\n" +
                "\ud83e\udec5\tperson with crown\n" +
                "\ud83e\udd34\tprince\n" +
                "\ud83d\udc78\tprincess\n" +
                "\ud83d\udc73\tperson wearing turban\n" +
                "\ud83d\udc73\u200d\u2642\ufe0f\tman wearing turban\n" +
                "\ud83d\udc73\u200d\u2640\ufe0f\twoman wearing turban\n" +
                "\ud83d\udc72\tperson with skullcap\n" +
                "\ud83e\uddd5\twoman with headscarf\n" +
                "\ud83e\udd35\tperson in tuxedo\n" +
                "\ud83e\udd35\u200d\u2642\ufe0f\tman in tuxedo\n" +
                "\ud83e\udd35\u200d\u2640\ufe0f\twoman in tuxedo\n" +
                "\ud83d\udc70\tperson with veil\n" +
                "\ud83d\udc70\u200d\u2642\ufe0f\tman with veil\n" +
                "\ud83d\udc70\u200d\u2640\ufe0f\twoman with veil\n" +
                "\ud83e\udd30\tpregnant woman\n" +
                "\ud83e\udec3\tpregnant man\n" +
                "\ud83e\udec4\tpregnant person\n" +
                "\ud83e\udd31\tbreast-feeding\n" +
                "\ud83d\udc69\u200d\ud83c\udf7c\twoman feeding baby\n" +
                "\ud83d\udc68\u200d\ud83c\udf7c\tman feeding baby\n" +
                "\ud83e\uddd1\u200d\ud83c\udf7c\tperson feeding baby\n" +
                "\ud83d\udc7c\tbaby angel\n" +
                "\ud83c\udf85\tSanta Claus\n" +
                "\ud83e\udd36\tMrs. Claus\n" +
                "\ud83e\uddd1\u200d\ud83c\udf84\tMx Claus\n" +
                "\ud83e\uddb8\tsuperhero\n" +
                "\ud83e\uddb8\u200d\u2642\ufe0f\tman superhero\n" +
                "\ud83e\uddb8\u200d\u2640\ufe0f\twoman superhero\n" +
                "\ud83e\uddb9\tsupervillain\n" +
                "\ud83e\uddb9\u200d\u2642\ufe0f\tman supervillain\n" +
                "\ud83e\uddb9\u200d\u2640\ufe0f\twoman supervillain\n" +
                "\ud83e\uddd9\tmage\n" +
                "\ud83e\uddd9\u200d\u2642\ufe0f\tman mage\n" +
                "\ud83e\uddd9\u200d\u2640\ufe0f\twoman mage\n" +
                "\ud83e\uddda\tfairy\n" +
                "\ud83e\uddda\u200d\u2642\ufe0f\tman fairy\n" +
                "\ud83e\uddda\u200d\u2640\ufe0f\twoman fairy\n" +
                "\ud83e\udddb\tvampire\n" +
                "\ud83e\udddb\u200d\u2642\ufe0f\tman vampire\n" +
                "\ud83e\udddb\u200d\u2640\ufe0f\twoman vampire\n" +
                "\ud83e\udddc\tmerperson\n" +
                "\ud83e\udddc\u200d\u2642\ufe0f\tmerman\n" +
                "\ud83e\udddc\u200d\u2640\ufe0f\tmermaid\n" +
                "\ud83e\udddd\telf\n" +
                "\ud83e\udddd\u200d\u2642\ufe0f\tman elf\n" +
                "\ud83e\udddd\u200d\u2640\ufe0f\twoman elf\n" +
                "\ud83e\uddde\tgenie\n" +
                "\ud83e\uddde\u200d\u2642\ufe0f\tman genie\n" +
                "\ud83e\uddde\u200d\u2640\ufe0f\twoman genie\n" +
                "\ud83e\udddf\tzombie\n" +
                "\ud83e\udddf\u200d\u2642\ufe0f\tman zombie\n" +
                "\ud83e\udddf\u200d\u2640\ufe0f\twoman zombie\n" +
                "\ud83e\uddcc\ttroll\n" +
                "\ud83d\udc86\tperson getting massage\n" +
                "\ud83d\udc86\u200d\u2642\ufe0f\tman getting massage\n" +
                "\ud83d\udc86\u200d\u2640\ufe0f\twoman getting massage\n" +
                "\ud83d\udc87\tperson getting haircut\n" +
                "\ud83d\udc87\u200d\u2642\ufe0f\tman getting haircut\n" +
                "\ud83d\udc87\u200d\u2640\ufe0f\twoman getting haircut\n" +
                "\ud83d\udeb6\tperson walking\n" +
                "\ud83d\udeb6\u200d\u2642\ufe0f\tman walking\n" +
                "\ud83d\udeb6\u200d\u2640\ufe0f\twoman walking\n" +
                "\ud83d\udeb6\u200d\u27a1\ufe0f\tperson walking facing right\n" +
                "\ud83d\udeb6\u200d\u2640\ufe0f\u200d\u27a1\ufe0f\twoman walking facing right\n" +
                "\ud83d\udeb6\u200d\u2642\ufe0f\u200d\u27a1\ufe0f\tman walking facing right\n" +
                "\ud83e\uddcd\tperson standing\n" +
                "\ud83e\uddcd\u200d\u2642\ufe0f\tman standing\n" +
                "\ud83e\uddcd\u200d\u2640\ufe0f\twoman standing\n" +
                "\ud83e\uddce\tperson kneeling\n" +
                "\ud83e\uddce\u200d\u2642\ufe0f\tman kneeling\n" +
                "\ud83e\uddce\u200d\u2640\ufe0f\twoman kneeling\n" +
                "\ud83e\uddce\u200d\u27a1\ufe0f\tperson kneeling facing right\n" +
                "\ud83e\uddce\u200d\u2640\ufe0f\u200d\u27a1\ufe0f\twoman kneeling facing right\n" +
                "\ud83e\uddce\u200d\u2642\ufe0f\u200d\u27a1\ufe0f\tman kneeling facing right\n" +
                "\ud83e\uddd1\u200d\ud83e\uddaf\tperson with white cane\n" +
                "\ud83e\uddd1\u200d\ud83e\uddaf\u200d\u27a1\ufe0f\tperson with white cane facing right\n" +
                "\ud83d\udc68\u200d\ud83e\uddaf\tman with white cane\n" +
                "\ud83d\udc68\u200d\ud83e\uddaf\u200d\u27a1\ufe0f\tman with white cane facing right\n" +
                "\ud83d\udc69\u200d\ud83e\uddaf\twoman with white cane\n" +
                "\ud83d\udc69\u200d\ud83e\uddaf\u200d\u27a1\ufe0f\twoman with white cane facing right\n" +
                "\ud83e\uddd1\u200d\ud83e\uddbc\tperson in motorized wheelchair\n" +
                "\ud83e\uddd1\u200d\ud83e\uddbc\u200d\u27a1\ufe0f\tperson in motorized wheelchair facing right\n" +
                "\ud83d\udc68\u200d\ud83e\uddbc\tman in motorized wheelchair\n" +
                "\ud83d\udc68\u200d\ud83e\uddbc\u200d\u27a1\ufe0f\tman in motorized wheelchair facing right\n" +
                "\ud83d\udc69\u200d\ud83e\uddbc\twoman in motorized wheelchair\n" +
                "\ud83d\udc69\u200d\ud83e\uddbc\u200d\u27a1\ufe0f\twoman in motorized wheelchair facing right\n" +
                "\ud83e\uddd1\u200d\ud83e\uddbd\tperson in manual wheelchair\n" +
                "\ud83e\uddd1\u200d\ud83e\uddbd\u200d\u27a1\ufe0f\tperson in manual wheelchair facing right\n" +
                "\ud83d\udc68\u200d\ud83e\uddbd\tman in manual wheelchair\n" +
                "\ud83d\udc68\u200d\ud83e\uddbd\u200d\u27a1\ufe0f\tman in manual wheelchair facing right\n" +
                "\ud83d\udc69\u200d\ud83e\uddbd\twoman in manual wheelchair\n" +
                "\ud83d\udc69\u200d\ud83e\uddbd\u200d\u27a1\ufe0f\twoman in manual wheelchair facing right\n" +
                "\ud83c\udfc3\tperson running\n" +
                "\ud83c\udfc3\u200d\u2642\ufe0f\tman running\n" +
                "\ud83c\udfc3\u200d\u2640\ufe0f\twoman running\n" +
                "\ud83c\udfc3\u200d\u27a1\ufe0f\tperson running facing right\n" +
                "\ud83c\udfc3\u200d\u2640\ufe0f\u200d\u27a1\ufe0f\twoman running facing right\n" +
                "\ud83c\udfc3\u200d\u2642\ufe0f\u200d\u27a1\ufe0f\tman running facing right\n" +
                "\ud83d\udc83\twoman dancing\n" +
                "\ud83d\udd7a\tman dancing\n" +
                "\ud83d\udd74\ufe0f\tperson in suit levitating\n" +
                "\ud83d\udc6f\tpeople with bunny ears\n" +
                "\ud83d\udc6f\u200d\u2642\ufe0f\tmen with bunny ears\n" +
                "\ud83d\udc6f\u200d\u2640\ufe0f\twomen with bunny ears\n" +
                "\ud83e\uddd6\tperson in steamy room\n" +
                "\ud83e\uddd6\u200d\u2642\ufe0f\tman in steamy room\n" +
                "\ud83e\uddd6\u200d\u2640\ufe0f\twoman in steamy room\n" +
                "\ud83e\uddd7\tperson climbing\n" +
                "\ud83e\uddd7\u200d\u2642\ufe0f\tman climbing\n" +
                "\ud83e\uddd7\u200d\u2640\ufe0f\twoman climbing\n" +
                "\ud83e\udd3a\tperson fencing\n" +
                "\ud83c\udfc7\thorse racing\n" +
                "\u26f7\ufe0f\tskier\n" +
                "\ud83c\udfc2\tsnowboarder\n" +
                "\ud83c\udfcc\ufe0f\tperson golfing\n" +
                "\ud83c\udfcc\ufe0f\u200d\u2642\ufe0f\tman golfing\n" +
                "\ud83c\udfcc\ufe0f\u200d\u2640\ufe0f\twoman golfing\n" +
                "\ud83c\udfc4\tperson surfing\n" +
                "\ud83c\udfc4\u200d\u2642\ufe0f\tman surfing\n" +
                "\ud83c\udfc4\u200d\u2640\ufe0f\twoman surfing\n" +
                "\ud83d\udea3\tperson rowing boat\n" +
                "\ud83d\udea3\u200d\u2642\ufe0f\tman rowing boat\n" +
                "\ud83d\udea3\u200d\u2640\ufe0f\twoman rowing boat\n" +
                "\ud83c\udfca\tperson swimming\n" +
                "\ud83c\udfca\u200d\u2642\ufe0f\tman swimming\n" +
                "\ud83c\udfca\u200d\u2640\ufe0f\twoman swimming\n" +
                "\u26f9\ufe0f\tperson bouncing ball\n" +
                "\u26f9\ufe0f\u200d\u2642\ufe0f\tman bouncing ball\n" +
                "\u26f9\ufe0f\u200d\u2640\ufe0f\twoman bouncing ball\n" +
                "\ud83c\udfcb\ufe0f\tperson lifting weights\n" +
                "\ud83c\udfcb\ufe0f\u200d\u2642\ufe0f\tman lifting weights\n" +
                "\ud83c\udfcb\ufe0f\u200d\u2640\ufe0f\twoman lifting weights\n" +
                "\ud83d\udeb4\tperson biking\n" +
                "\ud83d\udeb4\u200d\u2642\ufe0f\tman biking\n" +
                "\ud83d\udeb4\u200d\u2640\ufe0f\twoman biking\n" +
                "\ud83d\udeb5\tperson mountain biking\n" +
                "\ud83d\udeb5\u200d\u2642\ufe0f\tman mountain biking\n" +
                "\ud83d\udeb5\u200d\u2640\ufe0f\twoman mountain biking\n" +
                "\ud83e\udd38\tperson cartwheeling\n" +
                "\ud83e\udd38\u200d\u2642\ufe0f\tman cartwheeling\n" +
                "\ud83e\udd38\u200d\u2640\ufe0f\twoman cartwheeling\n" +
                "\ud83e\udd3c\tpeople wrestling\n" +
                "\ud83e\udd3c\u200d\u2642\ufe0f\tmen wrestling\n" +
                "\ud83e\udd3c\u200d\u2640\ufe0f\twomen wrestling\n" +
                "\ud83e\udd3d\tperson playing water polo\n" +
                "\ud83e\udd3d\u200d\u2642\ufe0f\tman playing water polo\n" +
                "\ud83e\udd3d\u200d\u2640\ufe0f\twoman playing water polo\n" +
                "\ud83e\udd3e\tperson playing handball\n" +
                "\ud83e\udd3e\u200d\u2642\ufe0f\tman playing handball\n" +
                "\ud83e\udd3e\u200d\u2640\ufe0f\twoman playing handball\n" +
                "\ud83e\udd39\tperson juggling\n" +
                "\ud83e\udd39\u200d\u2642\ufe0f\tman juggling\n" +
                "\ud83e\udd39\u200d\u2640\ufe0f\twoman juggling\n" +
                "\ud83e\uddd8\tperson in lotus position\n" +
                "\ud83e\uddd8\u200d\u2642\ufe0f\tman in lotus position\n" +
                "\ud83e\uddd8\u200d\u2640\ufe0f\twoman in lotus position\n" +
                "\ud83d\udec0\tperson taking bath\n" +
                "\ud83d\udecc\tperson in bed\n" +
                "\ud83e\uddd1\u200d\ud83e\udd1d\u200d\ud83e\uddd1\tpeople holding hands\n" +
                "\ud83d\udc6d\twomen holding hands\n" +
                "\ud83d\udc6b\twoman and man holding hands\n" +
                "\ud83d\udc6c\tmen holding hands\n" +
                "\ud83d\udc8f\tkiss\n" +
                "\ud83d\udc69\u200d\u2764\ufe0f\u200d\ud83d\udc8b\u200d\ud83d\udc68\tkiss: woman, man\n" +
                "\ud83d\udc68\u200d\u2764\ufe0f\u200d\ud83d\udc8b\u200d\ud83d\udc68\tkiss: man, man\n" +
                "\ud83d\udc69\u200d\u2764\ufe0f\u200d\ud83d\udc8b\u200d\ud83d\udc69\tkiss: woman, woman\n" +
                "\ud83d\udc91\tcouple with heart\n" +
                "\ud83d\udc69\u200d\u2764\ufe0f\u200d\ud83d\udc68\tcouple with heart: woman, man\n" +
                "\ud83d\udc68\u200d\u2764\ufe0f\u200d\ud83d\udc68\tcouple with heart: man, man\n" +
                "\ud83d\udc69\u200d\u2764\ufe0f\u200d\ud83d\udc69\tcouple with heart: woman, woman\n" +
                "\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc66\tfamily: man, woman, boy\n" +
                "\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67\tfamily: man, woman, girl\n" +
                "\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67\u200d\ud83d\udc66\tfamily: man, woman, girl, boy\n" +
                "\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc66\u200d\ud83d\udc66\tfamily: man, woman, boy, boy\n" +
                "\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67\u200d\ud83d\udc67\tfamily: man, woman, girl, girl\n" +
                "\ud83d\udc68\u200d\ud83d\udc68\u200d\ud83d\udc66\tfamily: man, man, boy\n" +
                "\ud83d\udc68\u200d\ud83d\udc68\u200d\ud83d\udc67\tfamily: man, man, girl\n" +
                "\ud83d\udc68\u200d\ud83d\udc68\u200d\ud83d\udc67\u200d\ud83d\udc66\tfamily: man, man, girl, boy\n" +
                "\ud83d\udc68\u200d\ud83d\udc68\u200d\ud83d\udc66\u200d\ud83d\udc66\tfamily: man, man, boy, boy\n" +
                "\ud83d\udc68\u200d\ud83d\udc68\u200d\ud83d\udc67\u200d\ud83d\udc67\tfamily: man, man, girl, girl\n" +
                "\ud83d\udc69\u200d\ud83d\udc69\u200d\ud83d\udc66\tfamily: woman, woman, boy\n" +
                "\ud83d\udc69\u200d\ud83d\udc69\u200d\ud83d\udc67\tfamily: woman, woman, girl\n" +
                "\ud83d\udc69\u200d\ud83d\udc69\u200d\ud83d\udc67\u200d\ud83d\udc66\tfamily: woman, woman, girl, boy\n" +
                "\ud83d\udc69\u200d\ud83d\udc69\u200d\ud83d\udc66\u200d\ud83d\udc66\tfamily: woman, woman, boy, boy\n" +
                "\ud83d\udc69\u200d\ud83d\udc69\u200d\ud83d\udc67\u200d\ud83d\udc67\tfamily: woman, woman, girl, girl\n" +
                "\ud83d\udc68\u200d\ud83d\udc66\tfamily: man, boy\n" +
                "\ud83d\udc68\u200d\ud83d\udc66\u200d\ud83d\udc66\tfamily: man, boy, boy\n" +
                "\ud83d\udc68\u200d\ud83d\udc67\tfamily: man, girl\n" +
                "\ud83d\udc68\u200d\ud83d\udc67\u200d\ud83d\udc66\tfamily: man, girl, boy\n" +
                "\ud83d\udc68\u200d\ud83d\udc67\u200d\ud83d\udc67\tfamily: man, girl, girl\n" +
                "\ud83d\udc69\u200d\ud83d\udc66\tfamily: woman, boy\n" +
                "\ud83d\udc69\u200d\ud83d\udc66\u200d\ud83d\udc66\tfamily: woman, boy, boy\n" +
                "\ud83d\udc69\u200d\ud83d\udc67\tfamily: woman, girl\n" +
                "\ud83d\udc69\u200d\ud83d\udc67\u200d\ud83d\udc66\tfamily: woman, girl, boy\n" +
                "\ud83d\udc69\u200d\ud83d\udc67\u200d\ud83d\udc67\tfamily: woman, girl, girl\n" +
                "\ud83d\udde3\ufe0f\tspeaking head\n" +
                "\ud83d\udc64\tbust in silhouette\n" +
                "\ud83d\udc65\tbusts in silhouette\n" +
                "\ud83e\udec2\tpeople hugging\n" +
                "\ud83d\udc6a\tfamily\n" +
                "\ud83e\uddd1\u200d\ud83e\uddd1\u200d\ud83e\uddd2\tfamily: adult, adult, child\n" +
                "\ud83e\uddd1\u200d\ud83e\uddd1\u200d\ud83e\uddd2\u200d\ud83e\uddd2\tfamily: adult, adult, child, child\n" +
                "\ud83e\uddd1\u200d\ud83e\uddd2\tfamily: adult, child\n" +
                "\ud83e\uddd1\u200d\ud83e\uddd2\u200d\ud83e\uddd2\tfamily: adult, child, child\n" +
                "\ud83d\udc63\tfootprints\n" +
                "\ud83e\udec6\tfingerprint"
            ),

        Triple("Nature",
        "\uD83C\uDF3F",
                "\ud83d\udc35\tmonkey face\n" +
                "\ud83d\udc12\tmonkey\n" +
                "\ud83e\udd8d\tgorilla\n" +
                "\ud83e\udda7\torangutan\n" +
                "\ud83d\udc36\tdog face\n" +
                "\ud83d\udc15\tdog\n" +
                "\ud83e\uddae\tguide dog\n" +
                "\ud83d\udc15\u200d\ud83e\uddba\tservice dog\n" +
                "\ud83d\udc29\tpoodle\n" +
                "\ud83d\udc3a\twolf\n" +
                "\ud83e\udd8a\tfox\n" +
                "\ud83e\udd9d\traccoon\n" +
                "\ud83d\udc31\tcat face\n" +
                "\ud83d\udc08\tcat\n" +
                "\ud83d\udc08\u200d\u2b1b\tblack cat\n" +
                "\ud83e\udd81\tlion\n" +
                "\ud83d\udc2f\ttiger face\n" +
                "\ud83d\udc05\ttiger\n" +
                "\ud83d\udc06\tleopard\n" +
                "\ud83d\udc34\thorse face\n" +
                "\ud83e\udece\tmoose\n" +
                "\ud83e\udecf\tdonkey\n" +
                "\ud83d\udc0e\thorse\n" +
                "\ud83e\udd84\tunicorn\n" +
                "\ud83e\udd93\tzebra\n" +
                "\ud83e\udd8c\tdeer\n" +
                "\ud83e\uddac\tbison\n" +
                "\ud83d\udc2e\tcow face\n" +
                "\ud83d\udc02\tox\n" +
                "\ud83d\udc03\twater buffalo\n" +
                "\ud83d\udc04\tcow\n" +
                "\ud83d\udc37\tpig face\n" +
                "\ud83d\udc16\tpig\n" +
                "\ud83d\udc17\tboar\n" +
                "\ud83d\udc3d\tpig nose\n" +
                "\ud83d\udc0f\tram\n" +
                "\ud83d\udc11\tewe\n" +
                "\ud83d\udc10\tgoat\n" +
                "\ud83d\udc2a\tcamel\n" +
                "\ud83d\udc2b\ttwo-hump camel\n" +
                "\ud83e\udd99\tllama\n" +
                "\ud83e\udd92\tgiraffe\n" +
                "\ud83d\udc18\telephant\n" +
                "\ud83e\udda3\tmammoth\n" +
                "\ud83e\udd8f\trhinoceros\n" +
                "\ud83e\udd9b\thippopotamus\n" +
                "\ud83d\udc2d\tmouse face\n" +
                "\ud83d\udc01\tmouse\n" +
                "\ud83d\udc00\trat\n" +
                "\ud83d\udc39\thamster\n" +
                "\ud83d\udc30\trabbit face\n" +
                "\ud83d\udc07\trabbit\n" +
                "\ud83d\udc3f\ufe0f\tchipmunk\n" +
                "\ud83e\uddab\tbeaver\n" +
                "\ud83e\udd94\thedgehog\n" +
                "\ud83e\udd87\tbat\n" +
                "\ud83d\udc3b\tbear\n" +
                "\ud83d\udc3b\u200d\u2744\ufe0f\tpolar bear\n" +
                "\ud83d\udc28\tkoala\n" +
                "\ud83d\udc3c\tpanda\n" +
                "\ud83e\udda5\tsloth\n" +
                "\ud83e\udda6\totter\n" +
                "\ud83e\udda8\tskunk\n" +
                "\ud83e\udd98\tkangaroo\n" +
                "\ud83e\udda1\tbadger\n" +
                "\ud83d\udc3e\tpaw prints\n" +
                "\ud83e\udd83\tturkey\n" +
                "\ud83d\udc14\tchicken\n" +
                "\ud83d\udc13\trooster\n" +
                "\ud83d\udc23\thatching chick\n" +
                "\ud83d\udc24\tbaby chick\n" +
                "\ud83d\udc25\tfront-facing baby chick\n" +
                "\ud83d\udc26\tbird\n" +
                "\ud83d\udc27\tpenguin\n" +
                "\ud83d\udd4a\ufe0f\tdove\n" +
                "\ud83e\udd85\teagle\n" +
                "\ud83e\udd86\tduck\n" +
                "\ud83e\udda2\tswan\n" +
                "\ud83e\udd89\towl\n" +
                "\ud83e\udda4\tdodo\n" +
                "\ud83e\udeb6\tfeather\n" +
                "\ud83e\udda9\tflamingo\n" +
                "\ud83e\udd9a\tpeacock\n" +
                "\ud83e\udd9c\tparrot\n" +
                "\ud83e\udebd\twing\n" +
                "\ud83d\udc26\u200d\u2b1b\tblack bird\n" +
                "\ud83e\udebf\tgoose\n" +
                "\ud83d\udc26\u200d\ud83d\udd25\tphoenix\n" +
                "\ud83d\udc38\tfrog\n" +
                "\ud83d\udc0a\tcrocodile\n" +
                "\ud83d\udc22\tturtle\n" +
                "\ud83e\udd8e\tlizard\n" +
                "\ud83d\udc0d\tsnake\n" +
                "\ud83d\udc32\tdragon face\n" +
                "\ud83d\udc09\tdragon\n" +
                "\ud83e\udd95\tsauropod\n" +
                "\ud83e\udd96\tT-Rex\n" +
                "\ud83d\udc33\tspouting whale\n" +
                "\ud83d\udc0b\twhale\n" +
                "\ud83d\udc2c\tdolphin\n" +
                "\ud83e\uddad\tseal\n" +
                "\ud83d\udc1f\tfish\n" +
                "\ud83d\udc20\ttropical fish\n" +
                "\ud83d\udc21\tblowfish\n" +
                "\ud83e\udd88\tshark\n" +
                "\ud83d\udc19\toctopus\n" +
                "\ud83d\udc1a\tspiral shell\n" +
                "\ud83e\udeb8\tcoral\n" +
                "\ud83e\udebc\tjellyfish\n" +
                "\ud83e\udd80\tcrab\n" +
                "\ud83e\udd9e\tlobster\n" +
                "\ud83e\udd90\tshrimp\n" +
                "\ud83e\udd91\tsquid\n" +
                "\ud83e\uddaa\toyster\n" +
                "\ud83d\udc0c\tsnail\n" +
                "\ud83e\udd8b\tbutterfly\n" +
                "\ud83d\udc1b\tbug\n" +
                "\ud83d\udc1c\tant\n" +
                "\ud83d\udc1d\thoneybee\n" +
                "\ud83e\udeb2\tbeetle\n" +
                "\ud83d\udc1e\tlady beetle\n" +
                "\ud83e\udd97\tcricket\n" +
                "\ud83e\udeb3\tcockroach\n" +
                "\ud83d\udd77\ufe0f\tspider\n" +
                "\ud83d\udd78\ufe0f\tspider web\n" +
                "\ud83e\udd82\tscorpion\n" +
                "\ud83e\udd9f\tmosquito\n" +
                "\ud83e\udeb0\tfly\n" +
                "\ud83e\udeb1\tworm\n" +
                "\ud83e\udda0\tmicrobe\n" +
                "\ud83d\udc90\tbouquet\n" +
                "\ud83c\udf38\tcherry blossom\n" +
                "\ud83d\udcae\twhite flower\n" +
                "\ud83e\udeb7\tlotus\n" +
                "\ud83c\udff5\ufe0f\trosette\n" +
                "\ud83c\udf39\trose\n" +
                "\ud83e\udd40\twilted flower\n" +
                "\ud83c\udf3a\thibiscus\n" +
                "\ud83c\udf3b\tsunflower\n" +
                "\ud83c\udf3c\tblossom\n" +
                "\ud83c\udf37\ttulip\n" +
                "\ud83e\udebb\thyacinth\n" +
                "\ud83c\udf31\tseedling\n" +
                "\ud83e\udeb4\tpotted plant\n" +
                "\ud83c\udf32\tevergreen tree\n" +
                "\ud83c\udf33\tdeciduous tree\n" +
                "\ud83c\udf34\tpalm tree\n" +
                "\ud83c\udf35\tcactus\n" +
                "\ud83c\udf3e\tsheaf of rice\n" +
                "\ud83c\udf3f\therb\n" +
                "\u2618\ufe0f\tshamrock\n" +
                "\ud83c\udf40\tfour leaf clover\n" +
                "\ud83c\udf41\tmaple leaf\n" +
                "\ud83c\udf42\tfallen leaf\n" +
                "\ud83c\udf43\tleaf fluttering in wind\n" +
                "\ud83e\udeb9\tempty nest\n" +
                "\ud83e\udeba\tnest with eggs\n" +
                "\ud83c\udf44\tmushroom\n" +
                "\ud83e\udebe\tleafless tree"
    ),

        Triple("Food",
        "\uD83C\uDF54",
                "\ud83c\udf47\tgrapes\n" +
                "\ud83c\udf48\tmelon\n" +
                "\ud83c\udf49\twatermelon\n" +
                "\ud83c\udf4a\ttangerine\n" +
                "\ud83c\udf4b\tlemon\n" +
                "\ud83c\udf4b\u200d\ud83d\udfe9\tlime\n" +
                "\ud83c\udf4c\tbanana\n" +
                "\ud83c\udf4d\tpineapple\n" +
                "\ud83e\udd6d\tmango\n" +
                "\ud83c\udf4e\tred apple\n" +
                "\ud83c\udf4f\tgreen apple\n" +
                "\ud83c\udf50\tpear\n" +
                "\ud83c\udf51\tpeach\n" +
                "\ud83c\udf52\tcherries\n" +
                "\ud83c\udf53\tstrawberry\n" +
                "\ud83e\uded0\tblueberries\n" +
                "\ud83e\udd5d\tkiwi fruit\n" +
                "\ud83c\udf45\ttomato\n" +
                "\ud83e\uded2\tolive\n" +
                "\ud83e\udd65\tcoconut\n" +
                "\ud83e\udd51\tavocado\n" +
                "\ud83c\udf46\teggplant\n" +
                "\ud83e\udd54\tpotato\n" +
                "\ud83e\udd55\tcarrot\n" +
                "\ud83c\udf3d\tear of corn\n" +
                "\ud83c\udf36\ufe0f\thot pepper\n" +
                "\ud83e\uded1\tbell pepper\n" +
                "\ud83e\udd52\tcucumber\n" +
                "\ud83e\udd6c\tleafy green\n" +
                "\ud83e\udd66\tbroccoli\n" +
                "\ud83e\uddc4\tgarlic\n" +
                "\ud83e\uddc5\tonion\n" +
                "\ud83e\udd5c\tpeanuts\n" +
                "\ud83e\uded8\tbeans\n" +
                "\ud83c\udf30\tchestnut\n" +
                "\ud83e\udeda\tginger root\n" +
                "\ud83e\udedb\tpea pod\n" +
                "\ud83c\udf44\u200d\ud83d\udfeb\tbrown mushroom\n" +
                "\ud83e\udedc\troot vegetable\n" +
                "\ud83c\udf5e\tbread\n" +
                "\ud83e\udd50\tcroissant\n" +
                "\ud83e\udd56\tbaguette bread\n" +
                "\ud83e\uded3\tflatbread\n" +
                "\ud83e\udd68\tpretzel\n" +
                "\ud83e\udd6f\tbagel\n" +
                "\ud83e\udd5e\tpancakes\n" +
                "\ud83e\uddc7\twaffle\n" +
                "\ud83e\uddc0\tcheese wedge\n" +
                "\ud83c\udf56\tmeat on bone\n" +
                "\ud83c\udf57\tpoultry leg\n" +
                "\ud83e\udd69\tcut of meat\n" +
                "\ud83e\udd53\tbacon\n" +
                "\ud83c\udf54\thamburger\n" +
                "\ud83c\udf5f\tfrench fries\n" +
                "\ud83c\udf55\tpizza\n" +
                "\ud83c\udf2d\thot dog\n" +
                "\ud83e\udd6a\tsandwich\n" +
                "\ud83c\udf2e\ttaco\n" +
                "\ud83c\udf2f\tburrito\n" +
                "\ud83e\uded4\ttamale\n" +
                "\ud83e\udd59\tstuffed flatbread\n" +
                "\ud83e\uddc6\tfalafel\n" +
                "\ud83e\udd5a\tegg\n" +
                "\ud83c\udf73\tcooking\n" +
                "\ud83e\udd58\tshallow pan of food\n" +
                "\ud83c\udf72\tpot of food\n" +
                "\ud83e\uded5\tfondue\n" +
                "\ud83e\udd63\tbowl with spoon\n" +
                "\ud83e\udd57\tgreen salad\n" +
                "\ud83c\udf7f\tpopcorn\n" +
                "\ud83e\uddc8\tbutter\n" +
                "\ud83e\uddc2\tsalt\n" +
                "\ud83e\udd6b\tcanned food\n" +
                "\ud83c\udf71\tbento box\n" +
                "\ud83c\udf58\trice cracker\n" +
                "\ud83c\udf59\trice ball\n" +
                "\ud83c\udf5a\tcooked rice\n" +
                "\ud83c\udf5b\tcurry rice\n" +
                "\ud83c\udf5c\tsteaming bowl\n" +
                "\ud83c\udf5d\tspaghetti\n" +
                "\ud83c\udf60\troasted sweet potato\n" +
                "\ud83c\udf62\toden\n" +
                "\ud83c\udf63\tsushi\n" +
                "\ud83c\udf64\tfried shrimp\n" +
                "\ud83c\udf65\tfish cake with swirl\n" +
                "\ud83e\udd6e\tmoon cake\n" +
                "\ud83c\udf61\tdango\n" +
                "\ud83e\udd5f\tdumpling\n" +
                "\ud83e\udd60\tfortune cookie\n" +
                "\ud83e\udd61\ttakeout box\n" +
                "\ud83c\udf66\tsoft ice cream\n" +
                "\ud83c\udf67\tshaved ice\n" +
                "\ud83c\udf68\tice cream\n" +
                "\ud83c\udf69\tdoughnut\n" +
                "\ud83c\udf6a\tcookie\n" +
                "\ud83c\udf82\tbirthday cake\n" +
                "\ud83c\udf70\tshortcake\n" +
                "\ud83e\uddc1\tcupcake\n" +
                "\ud83e\udd67\tpie\n" +
                "\ud83c\udf6b\tchocolate bar\n" +
                "\ud83c\udf6c\tcandy\n" +
                "\ud83c\udf6d\tlollipop\n" +
                "\ud83c\udf6e\tcustard\n" +
                "\ud83c\udf6f\thoney pot\n" +
                "\ud83c\udf7c\tbaby bottle\n" +
                "\ud83e\udd5b\tglass of milk\n" +
                "\u2615\thot beverage\n" +
                "\ud83e\uded6\tteapot\n" +
                "\ud83c\udf75\tteacup without handle\n" +
                "\ud83c\udf76\tsake\n" +
                "\ud83c\udf7e\tbottle with popping cork\n" +
                "\ud83c\udf77\twine glass\n" +
                "\ud83c\udf78\tcocktail glass\n" +
                "\ud83c\udf79\ttropical drink\n" +
                "\ud83c\udf7a\tbeer mug\n" +
                "\ud83c\udf7b\tclinking beer mugs\n" +
                "\ud83e\udd42\tclinking glasses\n" +
                "\ud83e\udd43\ttumbler glass\n" +
                "\ud83e\uded7\tpouring liquid\n" +
                "\ud83e\udd64\tcup with straw\n" +
                "\ud83e\uddcb\tbubble tea\n" +
                "\ud83e\uddc3\tbeverage box\n" +
                "\ud83e\uddc9\tmate\n" +
                "\ud83e\uddca\tice\n" +
                "\ud83e\udd62\tchopsticks\n" +
                "\ud83c\udf7d\ufe0f\tfork and knife with plate\n" +
                "\ud83c\udf74\tfork and knife\n" +
                "\ud83e\udd44\tspoon\n" +
                "\ud83d\udd2a\tkitchen knife\n" +
                "\ud83e\uded9\tjar\n" +
                "\ud83c\udffa\tamphora"
    ),

        Triple("Travel",
        "\u2708\uFE0F",
                "\ud83c\udf0d\tglobe showing Europe-Africa\n" +
                "\ud83c\udf0e\tglobe showing Americas\n" +
                "\ud83c\udf0f\tglobe showing Asia-Australia\n" +
                "\ud83c\udf10\tglobe with meridians\n" +
                "\ud83d\uddfa\ufe0f\tworld map\n" +
                "\ud83d\uddfe\tmap of Japan\n" +
                "\ud83e\udded\tcompass\n" +
                "\ud83c\udfd4\ufe0f\tsnow-capped mountain\n" +
                "\u26f0\ufe0f\tmountain\n" +
                "\ud83c\udf0b\tvolcano\n" +
                "\ud83d\uddfb\tmount fuji\n" +
                "\ud83c\udfd5\ufe0f\tcamping\n" +
                "\ud83c\udfd6\ufe0f\tbeach with umbrella\n" +
                "\ud83c\udfdc\ufe0f\tdesert\n" +
                "\ud83c\udfdd\ufe0f\tdesert island\n" +
                "\ud83c\udfde\ufe0f\tnational park\n" +
                "\ud83c\udfdf\ufe0f\tstadium\n" +
                "\ud83c\udfdb\ufe0f\tclassical building\n" +
                "\ud83c\udfd7\ufe0f\tbuilding construction\n" +
                "\ud83e\uddf1\tbrick\n" +
                "\ud83e\udea8\trock\n" +
                "\ud83e\udeb5\twood\n" +
                "\ud83d\uded6\thut\n" +
                "\ud83c\udfd8\ufe0f\thouses\n" +
                "\ud83c\udfda\ufe0f\tderelict house\n" +
                "\ud83c\udfe0\thouse\n" +
                "\ud83c\udfe1\thouse with garden\n" +
                "\ud83c\udfe2\toffice building\n" +
                "\ud83c\udfe3\tJapanese post office\n" +
                "\ud83c\udfe4\tpost office\n" +
                "\ud83c\udfe5\thospital\n" +
                "\ud83c\udfe6\tbank\n" +
                "\ud83c\udfe8\thotel\n" +
                "\ud83c\udfe9\tlove hotel\n" +
                "\ud83c\udfea\tconvenience store\n" +
                "\ud83c\udfeb\tschool\n" +
                "\ud83c\udfec\tdepartment store\n" +
                "\ud83c\udfed\tfactory\n" +
                "\ud83c\udfef\tJapanese castle\n" +
                "\ud83c\udff0\tcastle\n" +
                "\ud83d\udc92\twedding\n" +
                "\ud83d\uddfc\tTokyo tower\n" +
                "\ud83d\uddfd\tStatue of Liberty\n" +
                "\u26ea\tchurch\n" +
                "\ud83d\udd4c\tmosque\n" +
                "\ud83d\uded5\thindu temple\n" +
                "\ud83d\udd4d\tsynagogue\n" +
                "\u26e9\ufe0f\tshinto shrine\n" +
                "\ud83d\udd4b\tkaaba\n" +
                "\u26f2\tfountain\n" +
                "\u26fa\ttent\n" +
                "\ud83c\udf01\tfoggy\n" +
                "\ud83c\udf03\tnight with stars\n" +
                "\ud83c\udfd9\ufe0f\tcityscape\n" +
                "\ud83c\udf04\tsunrise over mountains\n" +
                "\ud83c\udf05\tsunrise\n" +
                "\ud83c\udf06\tcityscape at dusk\n" +
                "\ud83c\udf07\tsunset\n" +
                "\ud83c\udf09\tbridge at night\n" +
                "\u2668\ufe0f\thot springs\n" +
                "\ud83c\udfa0\tcarousel horse\n" +
                "\ud83d\udedd\tplayground slide\n" +
                "\ud83c\udfa1\tferris wheel\n" +
                "\ud83c\udfa2\troller coaster\n" +
                "\ud83d\udc88\tbarber pole\n" +
                "\ud83c\udfaa\tcircus tent\n" +
                "\ud83d\ude82\tlocomotive\n" +
                "\ud83d\ude83\trailway car\n" +
                "\ud83d\ude84\thigh-speed train\n" +
                "\ud83d\ude85\tbullet train\n" +
                "\ud83d\ude86\ttrain\n" +
                "\ud83d\ude87\tmetro\n" +
                "\ud83d\ude88\tlight rail\n" +
                "\ud83d\ude89\tstation\n" +
                "\ud83d\ude8a\ttram\n" +
                "\ud83d\ude9d\tmonorail\n" +
                "\ud83d\ude9e\tmountain railway\n" +
                "\ud83d\ude8b\ttram car\n" +
                "\ud83d\ude8c\tbus\n" +
                "\ud83d\ude8d\toncoming bus\n" +
                "\ud83d\ude8e\ttrolleybus\n" +
                "\ud83d\ude90\tminibus\n" +
                "\ud83d\ude91\tambulance\n" +
                "\ud83d\ude92\tfire engine\n" +
                "\ud83d\ude93\tpolice car\n" +
                "\ud83d\ude94\toncoming police car\n" +
                "\ud83d\ude95\ttaxi\n" +
                "\ud83d\ude96\toncoming taxi\n" +
                "\ud83d\ude97\tautomobile\n" +
                "\ud83d\ude98\toncoming automobile\n" +
                "\ud83d\ude99\tsport utility vehicle\n" +
                "\ud83d\udefb\tpickup truck\n" +
                "\ud83d\ude9a\tdelivery truck\n" +
                "\ud83d\ude9b\tarticulated lorry\n" +
                "\ud83d\ude9c\ttractor\n" +
                "\ud83c\udfce\ufe0f\tracing car\n" +
                "\ud83c\udfcd\ufe0f\tmotorcycle\n" +
                "\ud83d\udef5\tmotor scooter\n" +
                "\ud83e\uddbd\tmanual wheelchair\n" +
                "\ud83e\uddbc\tmotorized wheelchair\n" +
                "\ud83d\udefa\tauto rickshaw\n" +
                "\ud83d\udeb2\tbicycle\n" +
                "\ud83d\udef4\tkick scooter\n" +
                "\ud83d\udef9\tskateboard\n" +
                "\ud83d\udefc\troller skate\n" +
                "\ud83d\ude8f\tbus stop\n" +
                "\ud83d\udee3\ufe0f\tmotorway\n" +
                "\ud83d\udee4\ufe0f\trailway track\n" +
                "\ud83d\udee2\ufe0f\toil drum\n" +
                "\u26fd\tfuel pump\n" +
                "\ud83d\udede\twheel\n" +
                "\ud83d\udea8\tpolice car light\n" +
                "\ud83d\udea5\thorizontal traffic light\n" +
                "\ud83d\udea6\tvertical traffic light\n" +
                "\ud83d\uded1\tstop sign\n" +
                "\ud83d\udea7\tconstruction\n" +
                "\u2693\tanchor\n" +
                "\ud83d\udedf\tring buoy\n" +
                "\u26f5\tsailboat\n" +
                "\ud83d\udef6\tcanoe\n" +
                "\ud83d\udea4\tspeedboat\n" +
                "\ud83d\udef3\ufe0f\tpassenger ship\n" +
                "\u26f4\ufe0f\tferry\n" +
                "\ud83d\udee5\ufe0f\tmotor boat\n" +
                "\ud83d\udea2\tship\n" +
                "\u2708\ufe0f\tairplane\n" +
                "\ud83d\udee9\ufe0f\tsmall airplane\n" +
                "\ud83d\udeeb\tairplane departure\n" +
                "\ud83d\udeec\tairplane arrival\n" +
                "\ud83e\ude82\tparachute\n" +
                "\ud83d\udcba\tseat\n" +
                "\ud83d\ude81\thelicopter\n" +
                "\ud83d\ude9f\tsuspension railway\n" +
                "\ud83d\udea0\tmountain cableway\n" +
                "\ud83d\udea1\taerial tramway\n" +
                "\ud83d\udef0\ufe0f\tsatellite\n" +
                "\ud83d\ude80\trocket\n" +
                "\ud83d\udef8\tflying saucer\n" +
                "\ud83d\udece\ufe0f\tbellhop bell\n" +
                "\ud83e\uddf3\tluggage\n" +
                "\u231b\thourglass done\n" +
                "\u23f3\thourglass not done\n" +
                "\u231a\twatch\n" +
                "\u23f0\talarm clock\n" +
                "\u23f1\ufe0f\tstopwatch\n" +
                "\u23f2\ufe0f\ttimer clock\n" +
                "\ud83d\udd70\ufe0f\tmantelpiece clock\n" +
                "\ud83d\udd5b\ttwelve o\u2019clock\n" +
                "\ud83d\udd67\ttwelve-thirty\n" +
                "\ud83d\udd50\tone o\u2019clock\n" +
                "\ud83d\udd5c\tone-thirty\n" +
                "\ud83d\udd51\ttwo o\u2019clock\n" +
                "\ud83d\udd5d\ttwo-thirty\n" +
                "\ud83d\udd52\tthree o\u2019clock\n" +
                "\ud83d\udd5e\tthree-thirty\n" +
                "\ud83d\udd53\tfour o\u2019clock\n" +
                "\ud83d\udd5f\tfour-thirty\n" +
                "\ud83d\udd54\tfive o\u2019clock\n" +
                "\ud83d\udd60\tfive-thirty\n" +
                "\ud83d\udd55\tsix o\u2019clock\n" +
                "\ud83d\udd61\tsix-thirty\n" +
                "\ud83d\udd56\tseven o\u2019clock\n" +
                "\ud83d\udd62\tseven-thirty\n" +
                "\ud83d\udd57\teight o\u2019clock\n" +
                "\ud83d\udd63\teight-thirty\n" +
                "\ud83d\udd58\tnine o\u2019clock\n" +
                "\ud83d\udd64\tnine-thirty\n" +
                "\ud83d\udd59\tten o\u2019clock\n" +
                "\ud83d\udd65\tten-thirty\n" +
                "\ud83d\udd5a\televen o\u2019clock\n" +
                "\ud83d\udd66\televen-thirty\n" +
                "\ud83c\udf11\tnew moon\n" +
                "\ud83c\udf12\twaxing crescent moon\n" +
                "\ud83c\udf13\tfirst quarter moon\n" +
                "\ud83c\udf14\twaxing gibbous moon\n" +
                "\ud83c\udf15\tfull moon\n" +
                "\ud83c\udf16\twaning gibbous moon\n" +
                "\ud83c\udf17\tlast quarter moon\n" +
                "\ud83c\udf18\twaning crescent moon\n" +
                "\ud83c\udf19\tcrescent moon\n" +
                "\ud83c\udf1a\tnew moon face\n" +
                "\ud83c\udf1b\tfirst quarter moon face\n" +
                "\ud83c\udf1c\tlast quarter moon face\n" +
                "\ud83c\udf21\ufe0f\tthermometer\n" +
                "\u2600\ufe0f\tsun\n" +
                "\ud83c\udf1d\tfull moon face\n" +
                "\ud83c\udf1e\tsun with face\n" +
                "\ud83e\ude90\tringed planet\n" +
                "\u2b50\tstar\n" +
                "\ud83c\udf1f\tglowing star\n" +
                "\ud83c\udf20\tshooting star\n" +
                "\ud83c\udf0c\tmilky way\n" +
                "\u2601\ufe0f\tcloud\n" +
                "\u26c5\tsun behind cloud\n" +
                "\u26c8\ufe0f\tcloud with lightning and rain\n" +
                "\ud83c\udf24\ufe0f\tsun behind small cloud\n" +
                "\ud83c\udf25\ufe0f\tsun behind large cloud\n" +
                "\ud83c\udf26\ufe0f\tsun behind rain cloud\n" +
                "\ud83c\udf27\ufe0f\tcloud with rain\n" +
                "\ud83c\udf28\ufe0f\tcloud with snow\n" +
                "\ud83c\udf29\ufe0f\tcloud with lightning\n" +
                "\ud83c\udf2a\ufe0f\ttornado\n" +
                "\ud83c\udf2b\ufe0f\tfog\n" +
                "\ud83c\udf2c\ufe0f\twind face\n" +
                "\ud83c\udf00\tcyclone\n" +
                "\ud83c\udf08\trainbow\n" +
                "\ud83c\udf02\tclosed umbrella\n" +
                "\u2602\ufe0f\tumbrella\n" +
                "\u2614\tumbrella with rain drops\n" +
                "\u26f1\ufe0f\tumbrella on ground\n" +
                "\u26a1\thigh voltage\n" +
                "\u2744\ufe0f\tsnowflake\n" +
                "\u2603\ufe0f\tsnowman\n" +
                "\u26c4\tsnowman without snow\n" +
                "\u2604\ufe0f\tcomet\n" +
                "\ud83d\udd25\tfire\n" +
                "\ud83d\udca7\tdroplet\n" +
                "\ud83c\udf0a\twater wave"
    ),

        Triple("Activities",
            "\u26BD",
                "\ud83c\udf83\tjack-o-lantern\n" +
                "\ud83c\udf84\tChristmas tree\n" +
                "\ud83c\udf86\tfireworks\n" +
                "\ud83c\udf87\tsparkler\n" +
                "\ud83e\udde8\tfirecracker\n" +
                "\u2728\tsparkles\n" +
                "\ud83c\udf88\tballoon\n" +
                "\ud83c\udf89\tparty popper\n" +
                "\ud83c\udf8a\tconfetti ball\n" +
                "\ud83c\udf8b\ttanabata tree\n" +
                "\ud83c\udf8d\tpine decoration\n" +
                "\ud83c\udf8e\tJapanese dolls\n" +
                "\ud83c\udf8f\tcarp streamer\n" +
                "\ud83c\udf90\twind chime\n" +
                "\ud83c\udf91\tmoon viewing ceremony\n" +
                "\ud83e\udde7\tred envelope\n" +
                "\ud83c\udf80\tribbon\n" +
                "\ud83c\udf81\twrapped gift\n" +
                "\ud83c\udf97\ufe0f\treminder ribbon\n" +
                "\ud83c\udf9f\ufe0f\tadmission tickets\n" +
                "\ud83c\udfab\tticket\n" +
                "\ud83c\udf96\ufe0f\tmilitary medal\n" +
                "\ud83c\udfc6\ttrophy\n" +
                "\ud83c\udfc5\tsports medal\n" +
                "\ud83e\udd47\t1st place medal\n" +
                "\ud83e\udd48\t2nd place medal\n" +
                "\ud83e\udd49\t3rd place medal\n" +
                "\u26bd\tsoccer ball\n" +
                "\u26be\tbaseball\n" +
                "\ud83e\udd4e\tsoftball\n" +
                "\ud83c\udfc0\tbasketball\n" +
                "\ud83c\udfd0\tvolleyball\n" +
                "\ud83c\udfc8\tamerican football\n" +
                "\ud83c\udfc9\trugby football\n" +
                "\ud83c\udfbe\ttennis\n" +
                "\ud83e\udd4f\tflying disc\n" +
                "\ud83c\udfb3\tbowling\n" +
                "\ud83c\udfcf\tcricket game\n" +
                "\ud83c\udfd1\tfield hockey\n" +
                "\ud83c\udfd2\tice hockey\n" +
                "\ud83e\udd4d\tlacrosse\n" +
                "\ud83c\udfd3\tping pong\n" +
                "\ud83c\udff8\tbadminton\n" +
                "\ud83e\udd4a\tboxing glove\n" +
                "\ud83e\udd4b\tmartial arts uniform\n" +
                "\ud83e\udd45\tgoal net\n" +
                "\u26f3\tflag in hole\n" +
                "\u26f8\ufe0f\tice skate\n" +
                "\ud83c\udfa3\tfishing pole\n" +
                "\ud83e\udd3f\tdiving mask\n" +
                "\ud83c\udfbd\trunning shirt\n" +
                "\ud83c\udfbf\tskis\n" +
                "\ud83d\udef7\tsled\n" +
                "\ud83e\udd4c\tcurling stone\n" +
                "\ud83c\udfaf\tbullseye\n" +
                "\ud83e\ude80\tyo-yo\n" +
                "\ud83e\ude81\tkite\n" +
                "\ud83d\udd2b\twater pistol\n" +
                "\ud83c\udfb1\tpool 8 ball\n" +
                "\ud83d\udd2e\tcrystal ball\n" +
                "\ud83e\ude84\tmagic wand\n" +
                "\ud83c\udfae\tvideo game\n" +
                "\ud83d\udd79\ufe0f\tjoystick\n" +
                "\ud83c\udfb0\tslot machine\n" +
                "\ud83c\udfb2\tgame die\n" +
                "\ud83e\udde9\tpuzzle piece\n" +
                "\ud83e\uddf8\tteddy bear\n" +
                "\ud83e\ude85\tpi\u00f1ata\n" +
                "\ud83e\udea9\tmirror ball\n" +
                "\ud83e\ude86\tnesting dolls\n" +
                "\u2660\ufe0f\tspade suit\n" +
                "\u2665\ufe0f\theart suit\n" +
                "\u2666\ufe0f\tdiamond suit\n" +
                "\u2663\ufe0f\tclub suit\n" +
                "\u265f\ufe0f\tchess pawn\n" +
                "\ud83c\udccf\tjoker\n" +
                "\ud83c\udc04\tmahjong red dragon\n" +
                "\ud83c\udfb4\tflower playing cards\n" +
                "\ud83c\udfad\tperforming arts\n" +
                "\ud83d\uddbc\ufe0f\tframed picture\n" +
                "\ud83c\udfa8\tartist palette\n" +
                "\ud83e\uddf5\tthread\n" +
                "\ud83e\udea1\tsewing needle\n" +
                "\ud83e\uddf6\tyarn\n" +
                "\ud83e\udea2\tknot"
    ),

        Triple("Objects",
            "\uD83D\uDCA1",
                "\ud83d\udc53\tglasses\n" +
                "\ud83d\udd76\ufe0f\tsunglasses\n" +
                "\ud83e\udd7d\tgoggles\n" +
                "\ud83e\udd7c\tlab coat\n" +
                "\ud83e\uddba\tsafety vest\n" +
                "\ud83d\udc54\tnecktie\n" +
                "\ud83d\udc55\tt-shirt\n" +
                "\ud83d\udc56\tjeans\n" +
                "\ud83e\udde3\tscarf\n" +
                "\ud83e\udde4\tgloves\n" +
                "\ud83e\udde5\tcoat\n" +
                "\ud83e\udde6\tsocks\n" +
                "\ud83d\udc57\tdress\n" +
                "\ud83d\udc58\tkimono\n" +
                "\ud83e\udd7b\tsari\n" +
                "\ud83e\ude71\tone-piece swimsuit\n" +
                "\ud83e\ude72\tbriefs\n" +
                "\ud83e\ude73\tshorts\n" +
                "\ud83d\udc59\tbikini\n" +
                "\ud83d\udc5a\twoman\u2019s clothes\n" +
                "\ud83e\udead\tfolding hand fan\n" +
                "\ud83d\udc5b\tpurse\n" +
                "\ud83d\udc5c\thandbag\n" +
                "\ud83d\udc5d\tclutch bag\n" +
                "\ud83d\udecd\ufe0f\tshopping bags\n" +
                "\ud83c\udf92\tbackpack\n" +
                "\ud83e\ude74\tthong sandal\n" +
                "\ud83d\udc5e\tman\u2019s shoe\n" +
                "\ud83d\udc5f\trunning shoe\n" +
                "\ud83e\udd7e\thiking boot\n" +
                "\ud83e\udd7f\tflat shoe\n" +
                "\ud83d\udc60\thigh-heeled shoe\n" +
                "\ud83d\udc61\twoman\u2019s sandal\n" +
                "\ud83e\ude70\tballet shoes\n" +
                "\ud83d\udc62\twoman\u2019s boot\n" +
                "\ud83e\udeae\thair pick\n" +
                "\ud83d\udc51\tcrown\n" +
                "\ud83d\udc52\twoman\u2019s hat\n" +
                "\ud83c\udfa9\ttop hat\n" +
                "\ud83c\udf93\tgraduation cap\n" +
                "\ud83e\udde2\tbilled cap\n" +
                "\ud83e\ude96\tmilitary helmet\n" +
                "\u26d1\ufe0f\trescue worker\u2019s helmet\n" +
                "\ud83d\udcff\tprayer beads\n" +
                "\ud83d\udc84\tlipstick\n" +
                "\ud83d\udc8d\tring\n" +
                "\ud83d\udc8e\tgem stone\n" +
                "\ud83d\udd07\tmuted speaker\n" +
                "\ud83d\udd08\tspeaker low volume\n" +
                "\ud83d\udd09\tspeaker medium volume\n" +
                "\ud83d\udd0a\tspeaker high volume\n" +
                "\ud83d\udce2\tloudspeaker\n" +
                "\ud83d\udce3\tmegaphone\n" +
                "\ud83d\udcef\tpostal horn\n" +
                "\ud83d\udd14\tbell\n" +
                "\ud83d\udd15\tbell with slash\n" +
                "\ud83c\udfbc\tmusical score\n" +
                "\ud83c\udfb5\tmusical note\n" +
                "\ud83c\udfb6\tmusical notes\n" +
                "\ud83c\udf99\ufe0f\tstudio microphone\n" +
                "\ud83c\udf9a\ufe0f\tlevel slider\n" +
                "\ud83c\udf9b\ufe0f\tcontrol knobs\n" +
                "\ud83c\udfa4\tmicrophone\n" +
                "\ud83c\udfa7\theadphone\n" +
                "\ud83d\udcfb\tradio\n" +
                "\ud83c\udfb7\tsaxophone\n" +
                "\ud83e\ude97\taccordion\n" +
                "\ud83c\udfb8\tguitar\n" +
                "\ud83c\udfb9\tmusical keyboard\n" +
                "\ud83c\udfba\ttrumpet\n" +
                "\ud83c\udfbb\tviolin\n" +
                "\ud83e\ude95\tbanjo\n" +
                "\ud83e\udd41\tdrum\n" +
                "\ud83e\ude98\tlong drum\n" +
                "\ud83e\ude87\tmaracas\n" +
                "\ud83e\ude88\tflute\n" +
                "\ud83e\ude89\tharp\n" +
                "\ud83d\udcf1\tmobile phone\n" +
                "\ud83d\udcf2\tmobile phone with arrow\n" +
                "\u260e\ufe0f\ttelephone\n" +
                "\ud83d\udcde\ttelephone receiver\n" +
                "\ud83d\udcdf\tpager\n" +
                "\ud83d\udce0\tfax machine\n" +
                "\ud83d\udd0b\tbattery\n" +
                "\ud83e\udeab\tlow battery\n" +
                "\ud83d\udd0c\telectric plug\n" +
                "\ud83d\udcbb\tlaptop\n" +
                "\ud83d\udda5\ufe0f\tdesktop computer\n" +
                "\ud83d\udda8\ufe0f\tprinter\n" +
                "\u2328\ufe0f\tkeyboard\n" +
                "\ud83d\uddb1\ufe0f\tcomputer mouse\n" +
                "\ud83d\uddb2\ufe0f\ttrackball\n" +
                "\ud83d\udcbd\tcomputer disk\n" +
                "\ud83d\udcbe\tfloppy disk\n" +
                "\ud83d\udcbf\toptical disk\n" +
                "\ud83d\udcc0\tdvd\n" +
                "\ud83e\uddee\tabacus\n" +
                "\ud83c\udfa5\tmovie camera\n" +
                "\ud83c\udf9e\ufe0f\tfilm frames\n" +
                "\ud83d\udcfd\ufe0f\tfilm projector\n" +
                "\ud83c\udfac\tclapper board\n" +
                "\ud83d\udcfa\ttelevision\n" +
                "\ud83d\udcf7\tcamera\n" +
                "\ud83d\udcf8\tcamera with flash\n" +
                "\ud83d\udcf9\tvideo camera\n" +
                "\ud83d\udcfc\tvideocassette\n" +
                "\ud83d\udd0d\tmagnifying glass tilted left\n" +
                "\ud83d\udd0e\tmagnifying glass tilted right\n" +
                "\ud83d\udd6f\ufe0f\tcandle\n" +
                "\ud83d\udca1\tlight bulb\n" +
                "\ud83d\udd26\tflashlight\n" +
                "\ud83c\udfee\tred paper lantern\n" +
                "\ud83e\ude94\tdiya lamp\n" +
                "\ud83d\udcd4\tnotebook with decorative cover\n" +
                "\ud83d\udcd5\tclosed book\n" +
                "\ud83d\udcd6\topen book\n" +
                "\ud83d\udcd7\tgreen book\n" +
                "\ud83d\udcd8\tblue book\n" +
                "\ud83d\udcd9\torange book\n" +
                "\ud83d\udcda\tbooks\n" +
                "\ud83d\udcd3\tnotebook\n" +
                "\ud83d\udcd2\tledger\n" +
                "\ud83d\udcc3\tpage with curl\n" +
                "\ud83d\udcdc\tscroll\n" +
                "\ud83d\udcc4\tpage facing up\n" +
                "\ud83d\udcf0\tnewspaper\n" +
                "\ud83d\uddde\ufe0f\trolled-up newspaper\n" +
                "\ud83d\udcd1\tbookmark tabs\n" +
                "\ud83d\udd16\tbookmark\n" +
                "\ud83c\udff7\ufe0f\tlabel\n" +
                "\ud83d\udcb0\tmoney bag\n" +
                "\ud83e\ude99\tcoin\n" +
                "\ud83d\udcb4\tyen banknote\n" +
                "\ud83d\udcb5\tdollar banknote\n" +
                "\ud83d\udcb6\teuro banknote\n" +
                "\ud83d\udcb7\tpound banknote\n" +
                "\ud83d\udcb8\tmoney with wings\n" +
                "\ud83d\udcb3\tcredit card\n" +
                "\ud83e\uddfe\treceipt\n" +
                "\ud83d\udcb9\tchart increasing with yen\n" +
                "\u2709\ufe0f\tenvelope\n" +
                "\ud83d\udce7\te-mail\n" +
                "\ud83d\udce8\tincoming envelope\n" +
                "\ud83d\udce9\tenvelope with arrow\n" +
                "\ud83d\udce4\toutbox tray\n" +
                "\ud83d\udce5\tinbox tray\n" +
                "\ud83d\udce6\tpackage\n" +
                "\ud83d\udceb\tclosed mailbox with raised flag\n" +
                "\ud83d\udcea\tclosed mailbox with lowered flag\n" +
                "\ud83d\udcec\topen mailbox with raised flag\n" +
                "\ud83d\udced\topen mailbox with lowered flag\n" +
                "\ud83d\udcee\tpostbox\n" +
                "\ud83d\uddf3\ufe0f\tballot box with ballot\n" +
                "\u270f\ufe0f\tpencil\n" +
                "\u2712\ufe0f\tblack nib\n" +
                "\ud83d\udd8b\ufe0f\tfountain pen\n" +
                "\ud83d\udd8a\ufe0f\tpen\n" +
                "\ud83d\udd8c\ufe0f\tpaintbrush\n" +
                "\ud83d\udd8d\ufe0f\tcrayon\n" +
                "\ud83d\udcdd\tmemo\n" +
                "\ud83d\udcbc\tbriefcase\n" +
                "\ud83d\udcc1\tfile folder\n" +
                "\ud83d\udcc2\topen file folder\n" +
                "\ud83d\uddc2\ufe0f\tcard index dividers\n" +
                "\ud83d\udcc5\tcalendar\n" +
                "\ud83d\udcc6\ttear-off calendar\n" +
                "\ud83d\uddd2\ufe0f\tspiral notepad\n" +
                "\ud83d\uddd3\ufe0f\tspiral calendar\n" +
                "\ud83d\udcc7\tcard index\n" +
                "\ud83d\udcc8\tchart increasing\n" +
                "\ud83d\udcc9\tchart decreasing\n" +
                "\ud83d\udcca\tbar chart\n" +
                "\ud83d\udccb\tclipboard\n" +
                "\ud83d\udccc\tpushpin\n" +
                "\ud83d\udccd\tround pushpin\n" +
                "\ud83d\udcce\tpaperclip\n" +
                "\ud83d\udd87\ufe0f\tlinked paperclips\n" +
                "\ud83d\udccf\tstraight ruler\n" +
                "\ud83d\udcd0\ttriangular ruler\n" +
                "\u2702\ufe0f\tscissors\n" +
                "\ud83d\uddc3\ufe0f\tcard file box\n" +
                "\ud83d\uddc4\ufe0f\tfile cabinet\n" +
                "\ud83d\uddd1\ufe0f\twastebasket\n" +
                "\ud83d\udd12\tlocked\n" +
                "\ud83d\udd13\tunlocked\n" +
                "\ud83d\udd0f\tlocked with pen\n" +
                "\ud83d\udd10\tlocked with key\n" +
                "\ud83d\udd11\tkey\n" +
                "\ud83d\udddd\ufe0f\told key\n" +
                "\ud83d\udd28\thammer\n" +
                "\ud83e\ude93\taxe\n" +
                "\u26cf\ufe0f\tpick\n" +
                "\u2692\ufe0f\thammer and pick\n" +
                "\ud83d\udee0\ufe0f\thammer and wrench\n" +
                "\ud83d\udde1\ufe0f\tdagger\n" +
                "\u2694\ufe0f\tcrossed swords\n" +
                "\ud83d\udca3\tbomb\n" +
                "\ud83e\ude83\tboomerang\n" +
                "\ud83c\udff9\tbow and arrow\n" +
                "\ud83d\udee1\ufe0f\tshield\n" +
                "\ud83e\ude9a\tcarpentry saw\n" +
                "\ud83d\udd27\twrench\n" +
                "\ud83e\ude9b\tscrewdriver\n" +
                "\ud83d\udd29\tnut and bolt\n" +
                "\u2699\ufe0f\tgear\n" +
                "\ud83d\udddc\ufe0f\tclamp\n" +
                "\u2696\ufe0f\tbalance scale\n" +
                "\ud83e\uddaf\twhite cane\n" +
                "\ud83d\udd17\tlink\n" +
                "\u26d3\ufe0f\u200d\ud83d\udca5\tbroken chain\n" +
                "\u26d3\ufe0f\tchains\n" +
                "\ud83e\ude9d\thook\n" +
                "\ud83e\uddf0\ttoolbox\n" +
                "\ud83e\uddf2\tmagnet\n" +
                "\ud83e\ude9c\tladder\n" +
                "\ud83e\ude8f\tshovel\n" +
                "\u2697\ufe0f\talembic\n" +
                "\ud83e\uddea\ttest tube\n" +
                "\ud83e\uddeb\tpetri dish\n" +
                "\ud83e\uddec\tdna\n" +
                "\ud83d\udd2c\tmicroscope\n" +
                "\ud83d\udd2d\ttelescope\n" +
                "\ud83d\udce1\tsatellite antenna\n" +
                "\ud83d\udc89\tsyringe\n" +
                "\ud83e\ude78\tdrop of blood\n" +
                "\ud83d\udc8a\tpill\n" +
                "\ud83e\ude79\tadhesive bandage\n" +
                "\ud83e\ude7c\tcrutch\n" +
                "\ud83e\ude7a\tstethoscope\n" +
                "\ud83e\ude7b\tx-ray\n" +
                "\ud83d\udeaa\tdoor\n" +
                "\ud83d\uded7\televator\n" +
                "\ud83e\ude9e\tmirror\n" +
                "\ud83e\ude9f\twindow\n" +
                "\ud83d\udecf\ufe0f\tbed\n" +
                "\ud83d\udecb\ufe0f\tcouch and lamp\n" +
                "\ud83e\ude91\tchair\n" +
                "\ud83d\udebd\ttoilet\n" +
                "\ud83e\udea0\tplunger\n" +
                "\ud83d\udebf\tshower\n" +
                "\ud83d\udec1\tbathtub\n" +
                "\ud83e\udea4\tmouse trap\n" +
                "\ud83e\ude92\trazor\n" +
                "\ud83e\uddf4\tlotion bottle\n" +
                "\ud83e\uddf7\tsafety pin\n" +
                "\ud83e\uddf9\tbroom\n" +
                "\ud83e\uddfa\tbasket\n" +
                "\ud83e\uddfb\troll of paper\n" +
                "\ud83e\udea3\tbucket\n" +
                "\ud83e\uddfc\tsoap\n" +
                "\ud83e\udee7\tbubbles\n" +
                "\ud83e\udea5\ttoothbrush\n" +
                "\ud83e\uddfd\tsponge\n" +
                "\ud83e\uddef\tfire extinguisher\n" +
                "\ud83d\uded2\tshopping cart\n" +
                "\ud83d\udeac\tcigarette\n" +
                "\u26b0\ufe0f\tcoffin\n" +
                "\ud83e\udea6\theadstone\n" +
                "\u26b1\ufe0f\tfuneral urn\n" +
                "\ud83e\uddff\tnazar amulet\n" +
                "\ud83e\udeac\thamsa\n" +
                "\ud83d\uddff\tmoai\n" +
                "\ud83e\udea7\tplacard\n" +
                "\ud83e\udeaa\tidentification card"
    ),

        Triple("Symbols",
            "\uD83D\uDD23",
                "\ud83c\udfe7\tATM sign\n" +
                "\ud83d\udeae\tlitter in bin sign\n" +
                "\ud83d\udeb0\tpotable water\n" +
                "\u267f\twheelchair symbol\n" +
                "\ud83d\udeb9\tmen\u2019s room\n" +
                "\ud83d\udeba\twomen\u2019s room\n" +
                "\ud83d\udebb\trestroom\n" +
                "\ud83d\udebc\tbaby symbol\n" +
                "\ud83d\udebe\twater closet\n" +
                "\ud83d\udec2\tpassport control\n" +
                "\ud83d\udec3\tcustoms\n" +
                "\ud83d\udec4\tbaggage claim\n" +
                "\ud83d\udec5\tleft luggage\n" +
                "\u26a0\ufe0f\twarning\n" +
                "\ud83d\udeb8\tchildren crossing\n" +
                "\u26d4\tno entry\n" +
                "\ud83d\udeab\tprohibited\n" +
                "\ud83d\udeb3\tno bicycles\n" +
                "\ud83d\udead\tno smoking\n" +
                "\ud83d\udeaf\tno littering\n" +
                "\ud83d\udeb1\tnon-potable water\n" +
                "\ud83d\udeb7\tno pedestrians\n" +
                "\ud83d\udcf5\tno mobile phones\n" +
                "\ud83d\udd1e\tno one under eighteen\n" +
                "\u2622\ufe0f\tradioactive\n" +
                "\u2623\ufe0f\tbiohazard\n" +
                "\u2b06\ufe0f\tup arrow\n" +
                "\u2197\ufe0f\tup-right arrow\n" +
                "\u27a1\ufe0f\tright arrow\n" +
                "\u2198\ufe0f\tdown-right arrow\n" +
                "\u2b07\ufe0f\tdown arrow\n" +
                "\u2199\ufe0f\tdown-left arrow\n" +
                "\u2b05\ufe0f\tleft arrow\n" +
                "\u2196\ufe0f\tup-left arrow\n" +
                "\u2195\ufe0f\tup-down arrow\n" +
                "\u2194\ufe0f\tleft-right arrow\n" +
                "\u21a9\ufe0f\tright arrow curving left\n" +
                "\u21aa\ufe0f\tleft arrow curving right\n" +
                "\u2934\ufe0f\tright arrow curving up\n" +
                "\u2935\ufe0f\tright arrow curving down\n" +
                "\ud83d\udd03\tclockwise vertical arrows\n" +
                "\ud83d\udd04\tcounterclockwise arrows button\n" +
                "\ud83d\udd19\tBACK arrow\n" +
                "\ud83d\udd1a\tEND arrow\n" +
                "\ud83d\udd1b\tON! arrow\n" +
                "\ud83d\udd1c\tSOON arrow\n" +
                "\ud83d\udd1d\tTOP arrow\n" +
                "\ud83d\uded0\tplace of worship\n" +
                "\u269b\ufe0f\tatom symbol\n" +
                "\ud83d\udd49\ufe0f\tom\n" +
                "\u2721\ufe0f\tstar of David\n" +
                "\u2638\ufe0f\twheel of dharma\n" +
                "\u262f\ufe0f\tyin yang\n" +
                "\u271d\ufe0f\tlatin cross\n" +
                "\u2626\ufe0f\torthodox cross\n" +
                "\u262a\ufe0f\tstar and crescent\n" +
                "\u262e\ufe0f\tpeace symbol\n" +
                "\ud83d\udd4e\tmenorah\n" +
                "\ud83d\udd2f\tdotted six-pointed star\n" +
                "\ud83e\udeaf\tkhanda\n" +
                "\u2648\tAries\n" +
                "\u2649\tTaurus\n" +
                "\u264a\tGemini\n" +
                "\u264b\tCancer\n" +
                "\u264c\tLeo\n" +
                "\u264d\tVirgo\n" +
                "\u264e\tLibra\n" +
                "\u264f\tScorpio\n" +
                "\u2650\tSagittarius\n" +
                "\u2651\tCapricorn\n" +
                "\u2652\tAquarius\n" +
                "\u2653\tPisces\n" +
                "\u26ce\tOphiuchus\n" +
                "\ud83d\udd00\tshuffle tracks button\n" +
                "\ud83d\udd01\trepeat button\n" +
                "\ud83d\udd02\trepeat single button\n" +
                "\u25b6\ufe0f\tplay button\n" +
                "\u23e9\tfast-forward button\n" +
                "\u23ed\ufe0f\tnext track button\n" +
                "\u23ef\ufe0f\tplay or pause button\n" +
                "\u25c0\ufe0f\treverse button\n" +
                "\u23ea\tfast reverse button\n" +
                "\u23ee\ufe0f\tlast track button\n" +
                "\ud83d\udd3c\tupwards button\n" +
                "\u23eb\tfast up button\n" +
                "\ud83d\udd3d\tdownwards button\n" +
                "\u23ec\tfast down button\n" +
                "\u23f8\ufe0f\tpause button\n" +
                "\u23f9\ufe0f\tstop button\n" +
                "\u23fa\ufe0f\trecord button\n" +
                "\u23cf\ufe0f\teject button\n" +
                "\ud83c\udfa6\tcinema\n" +
                "\ud83d\udd05\tdim button\n" +
                "\ud83d\udd06\tbright button\n" +
                "\ud83d\udcf6\tantenna bars\n" +
                "\ud83d\udedc\twireless\n" +
                "\ud83d\udcf3\tvibration mode\n" +
                "\ud83d\udcf4\tmobile phone off\n" +
                "\u2640\ufe0f\tfemale sign\n" +
                "\u2642\ufe0f\tmale sign\n" +
                "\u26a7\ufe0f\ttransgender symbol\n" +
                "\u2716\ufe0f\tmultiply\n" +
                "\u2795\tplus\n" +
                "\u2796\tminus\n" +
                "\u2797\tdivide\n" +
                "\ud83d\udff0\theavy equals sign\n" +
                "\u267e\ufe0f\tinfinity\n" +
                "\u203c\ufe0f\tdouble exclamation mark\n" +
                "\u2049\ufe0f\texclamation question mark\n" +
                "\u2753\tred question mark\n" +
                "\u2754\twhite question mark\n" +
                "\u2755\twhite exclamation mark\n" +
                "\u2757\tred exclamation mark\n" +
                "\u3030\ufe0f\twavy dash\n" +
                "\ud83d\udcb1\tcurrency exchange\n" +
                "\ud83d\udcb2\theavy dollar sign\n" +
                "\u2695\ufe0f\tmedical symbol\n" +
                "\u267b\ufe0f\trecycling symbol\n" +
                "\u269c\ufe0f\tfleur-de-lis\n" +
                "\ud83d\udd31\ttrident emblem\n" +
                "\ud83d\udcdb\tname badge\n" +
                "\ud83d\udd30\tJapanese symbol for beginner\n" +
                "\u2b55\thollow red circle\n" +
                "\u2705\tcheck mark button\n" +
                "\u2611\ufe0f\tcheck box with check\n" +
                "\u2714\ufe0f\tcheck mark\n" +
                "\u274c\tcross mark\n" +
                "\u274e\tcross mark button\n" +
                "\u27b0\tcurly loop\n" +
                "\u27bf\tdouble curly loop\n" +
                "\u303d\ufe0f\tpart alternation mark\n" +
                "\u2733\ufe0f\teight-spoked asterisk\n" +
                "\u2734\ufe0f\teight-pointed star\n" +
                "\u2747\ufe0f\tsparkle\n" +
                "\u00a9\ufe0f\tcopyright\n" +
                "\u00ae\ufe0f\tregistered\n" +
                "\u2122\ufe0f\ttrade mark\n" +
                "\ud83e\udedf\tsplatter\n" +
                "#\ufe0f\u20e3\tkeycap: #\n" +
                "*\ufe0f\u20e3\tkeycap: *\n" +
                "0\ufe0f\u20e3\tkeycap: 0\n" +
                "1\ufe0f\u20e3\tkeycap: 1\n" +
                "2\ufe0f\u20e3\tkeycap: 2\n" +
                "3\ufe0f\u20e3\tkeycap: 3\n" +
                "4\ufe0f\u20e3\tkeycap: 4\n" +
                "5\ufe0f\u20e3\tkeycap: 5\n" +
                "6\ufe0f\u20e3\tkeycap: 6\n" +
                "7\ufe0f\u20e3\tkeycap: 7\n" +
                "8\ufe0f\u20e3\tkeycap: 8\n" +
                "9\ufe0f\u20e3\tkeycap: 9\n" +
                "\ud83d\udd1f\tkeycap: 10\n" +
                "\ud83d\udd20\tinput latin uppercase\n" +
                "\ud83d\udd21\tinput latin lowercase\n" +
                "\ud83d\udd22\tinput numbers\n" +
                "\ud83d\udd23\tinput symbols\n" +
                "\ud83d\udd24\tinput latin letters\n" +
                "\ud83c\udd70\ufe0f\tA button (blood type)\n" +
                "\ud83c\udd8e\tAB button (blood type)\n" +
                "\ud83c\udd71\ufe0f\tB button (blood type)\n" +
                "\ud83c\udd91\tCL button\n" +
                "\ud83c\udd92\tCOOL button\n" +
                "\ud83c\udd93\tFREE button\n" +
                "\u2139\ufe0f\tinformation\n" +
                "\ud83c\udd94\tID button\n" +
                "\u24c2\ufe0f\tcircled M\n" +
                "\ud83c\udd95\tNEW button\n" +
                "\ud83c\udd96\tNG button\n" +
                "\ud83c\udd7e\ufe0f\tO button (blood type)\n" +
                "\ud83c\udd97\tOK button\n" +
                "\ud83c\udd7f\ufe0f\tP button\n" +
                "\ud83c\udd98\tSOS button\n" +
                "\ud83c\udd99\tUP! button\n" +
                "\ud83c\udd9a\tVS button\n" +
                "\ud83c\ude01\tJapanese \u201chere\u201d button\n" +
                "\ud83c\ude02\ufe0f\tJapanese \u201cservice charge\u201d button\n" +
                "\ud83c\ude37\ufe0f\tJapanese \u201cmonthly amount\u201d button\n" +
                "\ud83c\ude36\tJapanese \u201cnot free of charge\u201d button\n" +
                "\ud83c\ude2f\tJapanese \u201creserved\u201d button\n" +
                "\ud83c\ude50\tJapanese \u201cbargain\u201d button\n" +
                "\ud83c\ude39\tJapanese \u201cdiscount\u201d button\n" +
                "\ud83c\ude1a\tJapanese \u201cfree of charge\u201d button\n" +
                "\ud83c\ude32\tJapanese \u201cprohibited\u201d button\n" +
                "\ud83c\ude51\tJapanese \u201cacceptable\u201d button\n" +
                "\ud83c\ude38\tJapanese \u201capplication\u201d button\n" +
                "\ud83c\ude34\tJapanese \u201cpassing grade\u201d button\n" +
                "\ud83c\ude33\tJapanese \u201cvacancy\u201d button\n" +
                "\u3297\ufe0f\tJapanese \u201ccongratulations\u201d button\n" +
                "\u3299\ufe0f\tJapanese \u201csecret\u201d button\n" +
                "\ud83c\ude3a\tJapanese \u201copen for business\u201d button\n" +
                "\ud83c\ude35\tJapanese \u201cno vacancy\u201d button\n" +
                "\ud83d\udd34\tred circle\n" +
                "\ud83d\udfe0\torange circle\n" +
                "\ud83d\udfe1\tyellow circle\n" +
                "\ud83d\udfe2\tgreen circle\n" +
                "\ud83d\udd35\tblue circle\n" +
                "\ud83d\udfe3\tpurple circle\n" +
                "\ud83d\udfe4\tbrown circle\n" +
                "\u26ab\tblack circle\n" +
                "\u26aa\twhite circle\n" +
                "\ud83d\udfe5\tred square\n" +
                "\ud83d\udfe7\torange square\n" +
                "\ud83d\udfe8\tyellow square\n" +
                "\ud83d\udfe9\tgreen square\n" +
                "\ud83d\udfe6\tblue square\n" +
                "\ud83d\udfea\tpurple square\n" +
                "\ud83d\udfeb\tbrown square\n" +
                "\u2b1b\tblack large square\n" +
                "\u2b1c\twhite large square\n" +
                "\u25fc\ufe0f\tblack medium square\n" +
                "\u25fb\ufe0f\twhite medium square\n" +
                "\u25fe\tblack medium-small square\n" +
                "\u25fd\twhite medium-small square\n" +
                "\u25aa\ufe0f\tblack small square\n" +
                "\u25ab\ufe0f\twhite small square\n" +
                "\ud83d\udd36\tlarge orange diamond\n" +
                "\ud83d\udd37\tlarge blue diamond\n" +
                "\ud83d\udd38\tsmall orange diamond\n" +
                "\ud83d\udd39\tsmall blue diamond\n" +
                "\ud83d\udd3a\tred triangle pointed up\n" +
                "\ud83d\udd3b\tred triangle pointed down\n" +
                "\ud83d\udca0\tdiamond with a dot\n" +
                "\ud83d\udd18\tradio button\n" +
                "\ud83d\udd33\twhite square button\n" +
                "\ud83d\udd32\tblack square button"
    ),

        Triple("Flags",
            "\uD83C\uDFF3\uFE0F",
                "\ud83c\udfc1\tchequered flag\n" +
                "\ud83d\udea9\ttriangular flag\n" +
                "\ud83c\udf8c\tcrossed flags\n" +
                "\ud83c\udff4\tblack flag\n" +
                "\ud83c\udff3\ufe0f\twhite flag\n" +
                "\ud83c\udff3\ufe0f\u200d\ud83c\udf08\trainbow flag\n" +
                "\ud83c\udff3\ufe0f\u200d\u26a7\ufe0f\ttransgender flag\n" +
                "\ud83c\udff4\u200d\u2620\ufe0f\tpirate flag\n" +
                "\ud83c\udde6\ud83c\udde8\tflag: Ascension Island\n" +
                "\ud83c\udde6\ud83c\udde9\tflag: Andorra\n" +
                "\ud83c\udde6\ud83c\uddea\tflag: United Arab Emirates\n" +
                "\ud83c\udde6\ud83c\uddeb\tflag: Afghanistan\n" +
                "\ud83c\udde6\ud83c\uddec\tflag: Antigua & Barbuda\n" +
                "\ud83c\udde6\ud83c\uddee\tflag: Anguilla\n" +
                "\ud83c\udde6\ud83c\uddf1\tflag: Albania\n" +
                "\ud83c\udde6\ud83c\uddf2\tflag: Armenia\n" +
                "\ud83c\udde6\ud83c\uddf4\tflag: Angola\n" +
                "\ud83c\udde6\ud83c\uddf6\tflag: Antarctica\n" +
                "\ud83c\udde6\ud83c\uddf7\tflag: Argentina\n" +
                "\ud83c\udde6\ud83c\uddf8\tflag: American Samoa\n" +
                "\ud83c\udde6\ud83c\uddf9\tflag: Austria\n" +
                "\ud83c\udde6\ud83c\uddfa\tflag: Australia\n" +
                "\ud83c\udde6\ud83c\uddfc\tflag: Aruba\n" +
                "\ud83c\udde6\ud83c\uddfd\tflag: \u00c5land Islands\n" +
                "\ud83c\udde6\ud83c\uddff\tflag: Azerbaijan\n" +
                "\ud83c\udde7\ud83c\udde6\tflag: Bosnia & Herzegovina\n" +
                "\ud83c\udde7\ud83c\udde7\tflag: Barbados\n" +
                "\ud83c\udde7\ud83c\udde9\tflag: Bangladesh\n" +
                "\ud83c\udde7\ud83c\uddea\tflag: Belgium\n" +
                "\ud83c\udde7\ud83c\uddeb\tflag: Burkina Faso\n" +
                "\ud83c\udde7\ud83c\uddec\tflag: Bulgaria\n" +
                "\ud83c\udde7\ud83c\udded\tflag: Bahrain\n" +
                "\ud83c\udde7\ud83c\uddee\tflag: Burundi\n" +
                "\ud83c\udde7\ud83c\uddef\tflag: Benin\n" +
                "\ud83c\udde7\ud83c\uddf1\tflag: St. Barth\u00e9lemy\n" +
                "\ud83c\udde7\ud83c\uddf2\tflag: Bermuda\n" +
                "\ud83c\udde7\ud83c\uddf3\tflag: Brunei\n" +
                "\ud83c\udde7\ud83c\uddf4\tflag: Bolivia\n" +
                "\ud83c\udde7\ud83c\uddf6\tflag: Caribbean Netherlands\n" +
                "\ud83c\udde7\ud83c\uddf7\tflag: Brazil\n" +
                "\ud83c\udde7\ud83c\uddf8\tflag: Bahamas\n" +
                "\ud83c\udde7\ud83c\uddf9\tflag: Bhutan\n" +
                "\ud83c\udde7\ud83c\uddfb\tflag: Bouvet Island\n" +
                "\ud83c\udde7\ud83c\uddfc\tflag: Botswana\n" +
                "\ud83c\udde7\ud83c\uddfe\tflag: Belarus\n" +
                "\ud83c\udde7\ud83c\uddff\tflag: Belize\n" +
                "\ud83c\udde8\ud83c\udde6\tflag: Canada\n" +
                "\ud83c\udde8\ud83c\udde8\tflag: Cocos (Keeling) Islands\n" +
                "\ud83c\udde8\ud83c\udde9\tflag: Congo - Kinshasa\n" +
                "\ud83c\udde8\ud83c\uddeb\tflag: Central African Republic\n" +
                "\ud83c\udde8\ud83c\uddec\tflag: Congo - Brazzaville\n" +
                "\ud83c\udde8\ud83c\udded\tflag: Switzerland\n" +
                "\ud83c\udde8\ud83c\uddee\tflag: C\u00f4te d\u2019Ivoire\n" +
                "\ud83c\udde8\ud83c\uddf0\tflag: Cook Islands\n" +
                "\ud83c\udde8\ud83c\uddf1\tflag: Chile\n" +
                "\ud83c\udde8\ud83c\uddf2\tflag: Cameroon\n" +
                "\ud83c\udde8\ud83c\uddf3\tflag: China\n" +
                "\ud83c\udde8\ud83c\uddf4\tflag: Colombia\n" +
                "\ud83c\udde8\ud83c\uddf5\tflag: Clipperton Island\n" +
                "\ud83c\udde8\ud83c\uddf6\tflag: Sark\n" +
                "\ud83c\udde8\ud83c\uddf7\tflag: Costa Rica\n" +
                "\ud83c\udde8\ud83c\uddfa\tflag: Cuba\n" +
                "\ud83c\udde8\ud83c\uddfb\tflag: Cape Verde\n" +
                "\ud83c\udde8\ud83c\uddfc\tflag: Cura\u00e7ao\n" +
                "\ud83c\udde8\ud83c\uddfd\tflag: Christmas Island\n" +
                "\ud83c\udde8\ud83c\uddfe\tflag: Cyprus\n" +
                "\ud83c\udde8\ud83c\uddff\tflag: Czechia\n" +
                "\ud83c\udde9\ud83c\uddea\tflag: Germany\n" +
                "\ud83c\udde9\ud83c\uddec\tflag: Diego Garcia\n" +
                "\ud83c\udde9\ud83c\uddef\tflag: Djibouti\n" +
                "\ud83c\udde9\ud83c\uddf0\tflag: Denmark\n" +
                "\ud83c\udde9\ud83c\uddf2\tflag: Dominica\n" +
                "\ud83c\udde9\ud83c\uddf4\tflag: Dominican Republic\n" +
                "\ud83c\udde9\ud83c\uddff\tflag: Algeria\n" +
                "\ud83c\uddea\ud83c\udde6\tflag: Ceuta & Melilla\n" +
                "\ud83c\uddea\ud83c\udde8\tflag: Ecuador\n" +
                "\ud83c\uddea\ud83c\uddea\tflag: Estonia\n" +
                "\ud83c\uddea\ud83c\uddec\tflag: Egypt\n" +
                "\ud83c\uddea\ud83c\udded\tflag: Western Sahara\n" +
                "\ud83c\uddea\ud83c\uddf7\tflag: Eritrea\n" +
                "\ud83c\uddea\ud83c\uddf8\tflag: Spain\n" +
                "\ud83c\uddea\ud83c\uddf9\tflag: Ethiopia\n" +
                "\ud83c\uddea\ud83c\uddfa\tflag: European Union\n" +
                "\ud83c\uddeb\ud83c\uddee\tflag: Finland\n" +
                "\ud83c\uddeb\ud83c\uddef\tflag: Fiji\n" +
                "\ud83c\uddeb\ud83c\uddf0\tflag: Falkland Islands\n" +
                "\ud83c\uddeb\ud83c\uddf2\tflag: Micronesia\n" +
                "\ud83c\uddeb\ud83c\uddf4\tflag: Faroe Islands\n" +
                "\ud83c\uddeb\ud83c\uddf7\tflag: France\n" +
                "\ud83c\uddec\ud83c\udde6\tflag: Gabon\n" +
                "\ud83c\uddec\ud83c\udde7\tflag: United Kingdom\n" +
                "\ud83c\uddec\ud83c\udde9\tflag: Grenada\n" +
                "\ud83c\uddec\ud83c\uddea\tflag: Georgia\n" +
                "\ud83c\uddec\ud83c\uddeb\tflag: French Guiana\n" +
                "\ud83c\uddec\ud83c\uddec\tflag: Guernsey\n" +
                "\ud83c\uddec\ud83c\udded\tflag: Ghana\n" +
                "\ud83c\uddec\ud83c\uddee\tflag: Gibraltar\n" +
                "\ud83c\uddec\ud83c\uddf1\tflag: Greenland\n" +
                "\ud83c\uddec\ud83c\uddf2\tflag: Gambia\n" +
                "\ud83c\uddec\ud83c\uddf3\tflag: Guinea\n" +
                "\ud83c\uddec\ud83c\uddf5\tflag: Guadeloupe\n" +
                "\ud83c\uddec\ud83c\uddf6\tflag: Equatorial Guinea\n" +
                "\ud83c\uddec\ud83c\uddf7\tflag: Greece\n" +
                "\ud83c\uddec\ud83c\uddf8\tflag: South Georgia & South Sandwich Islands\n" +
                "\ud83c\uddec\ud83c\uddf9\tflag: Guatemala\n" +
                "\ud83c\uddec\ud83c\uddfa\tflag: Guam\n" +
                "\ud83c\uddec\ud83c\uddfc\tflag: Guinea-Bissau\n" +
                "\ud83c\uddec\ud83c\uddfe\tflag: Guyana\n" +
                "\ud83c\udded\ud83c\uddf0\tflag: Hong Kong SAR China\n" +
                "\ud83c\udded\ud83c\uddf2\tflag: Heard & McDonald Islands\n" +
                "\ud83c\udded\ud83c\uddf3\tflag: Honduras\n" +
                "\ud83c\udded\ud83c\uddf7\tflag: Croatia\n" +
                "\ud83c\udded\ud83c\uddf9\tflag: Haiti\n" +
                "\ud83c\udded\ud83c\uddfa\tflag: Hungary\n" +
                "\ud83c\uddee\ud83c\udde8\tflag: Canary Islands\n" +
                "\ud83c\uddee\ud83c\udde9\tflag: Indonesia\n" +
                "\ud83c\uddee\ud83c\uddea\tflag: Ireland\n" +
                "\ud83c\uddee\ud83c\uddf1\tflag: Israel\n" +
                "\ud83c\uddee\ud83c\uddf2\tflag: Isle of Man\n" +
                "\ud83c\uddee\ud83c\uddf3\tflag: India\n" +
                "\ud83c\uddee\ud83c\uddf4\tflag: British Indian Ocean Territory\n" +
                "\ud83c\uddee\ud83c\uddf6\tflag: Iraq\n" +
                "\ud83c\uddee\ud83c\uddf7\tflag: Iran\n" +
                "\ud83c\uddee\ud83c\uddf8\tflag: Iceland\n" +
                "\ud83c\uddee\ud83c\uddf9\tflag: Italy\n" +
                "\ud83c\uddef\ud83c\uddea\tflag: Jersey\n" +
                "\ud83c\uddef\ud83c\uddf2\tflag: Jamaica\n" +
                "\ud83c\uddef\ud83c\uddf4\tflag: Jordan\n" +
                "\ud83c\uddef\ud83c\uddf5\tflag: Japan\n" +
                "\ud83c\uddf0\ud83c\uddea\tflag: Kenya\n" +
                "\ud83c\uddf0\ud83c\uddec\tflag: Kyrgyzstan\n" +
                "\ud83c\uddf0\ud83c\udded\tflag: Cambodia\n" +
                "\ud83c\uddf0\ud83c\uddee\tflag: Kiribati\n" +
                "\ud83c\uddf0\ud83c\uddf2\tflag: Comoros\n" +
                "\ud83c\uddf0\ud83c\uddf3\tflag: St. Kitts & Nevis\n" +
                "\ud83c\uddf0\ud83c\uddf5\tflag: North Korea\n" +
                "\ud83c\uddf0\ud83c\uddf7\tflag: South Korea\n" +
                "\ud83c\uddf0\ud83c\uddfc\tflag: Kuwait\n" +
                "\ud83c\uddf0\ud83c\uddfe\tflag: Cayman Islands\n" +
                "\ud83c\uddf0\ud83c\uddff\tflag: Kazakhstan\n" +
                "\ud83c\uddf1\ud83c\udde6\tflag: Laos\n" +
                "\ud83c\uddf1\ud83c\udde7\tflag: Lebanon\n" +
                "\ud83c\uddf1\ud83c\udde8\tflag: St. Lucia\n" +
                "\ud83c\uddf1\ud83c\uddee\tflag: Liechtenstein\n" +
                "\ud83c\uddf1\ud83c\uddf0\tflag: Sri Lanka\n" +
                "\ud83c\uddf1\ud83c\uddf7\tflag: Liberia\n" +
                "\ud83c\uddf1\ud83c\uddf8\tflag: Lesotho\n" +
                "\ud83c\uddf1\ud83c\uddf9\tflag: Lithuania\n" +
                "\ud83c\uddf1\ud83c\uddfa\tflag: Luxembourg\n" +
                "\ud83c\uddf1\ud83c\uddfb\tflag: Latvia\n" +
                "\ud83c\uddf1\ud83c\uddfe\tflag: Libya\n" +
                "\ud83c\uddf2\ud83c\udde6\tflag: Morocco\n" +
                "\ud83c\uddf2\ud83c\udde8\tflag: Monaco\n" +
                "\ud83c\uddf2\ud83c\udde9\tflag: Moldova\n" +
                "\ud83c\uddf2\ud83c\uddea\tflag: Montenegro\n" +
                "\ud83c\uddf2\ud83c\uddeb\tflag: St. Martin\n" +
                "\ud83c\uddf2\ud83c\uddec\tflag: Madagascar\n" +
                "\ud83c\uddf2\ud83c\udded\tflag: Marshall Islands\n" +
                "\ud83c\uddf2\ud83c\uddf0\tflag: North Macedonia\n" +
                "\ud83c\uddf2\ud83c\uddf1\tflag: Mali\n" +
                "\ud83c\uddf2\ud83c\uddf2\tflag: Myanmar (Burma)\n" +
                "\ud83c\uddf2\ud83c\uddf3\tflag: Mongolia\n" +
                "\ud83c\uddf2\ud83c\uddf4\tflag: Macao SAR China\n" +
                "\ud83c\uddf2\ud83c\uddf5\tflag: Northern Mariana Islands\n" +
                "\ud83c\uddf2\ud83c\uddf6\tflag: Martinique\n" +
                "\ud83c\uddf2\ud83c\uddf7\tflag: Mauritania\n" +
                "\ud83c\uddf2\ud83c\uddf8\tflag: Montserrat\n" +
                "\ud83c\uddf2\ud83c\uddf9\tflag: Malta\n" +
                "\ud83c\uddf2\ud83c\uddfa\tflag: Mauritius\n" +
                "\ud83c\uddf2\ud83c\uddfb\tflag: Maldives\n" +
                "\ud83c\uddf2\ud83c\uddfc\tflag: Malawi\n" +
                "\ud83c\uddf2\ud83c\uddfd\tflag: Mexico\n" +
                "\ud83c\uddf2\ud83c\uddfe\tflag: Malaysia\n" +
                "\ud83c\uddf2\ud83c\uddff\tflag: Mozambique\n" +
                "\ud83c\uddf3\ud83c\udde6\tflag: Namibia\n" +
                "\ud83c\uddf3\ud83c\udde8\tflag: New Caledonia\n" +
                "\ud83c\uddf3\ud83c\uddea\tflag: Niger\n" +
                "\ud83c\uddf3\ud83c\uddeb\tflag: Norfolk Island\n" +
                "\ud83c\uddf3\ud83c\uddec\tflag: Nigeria\n" +
                "\ud83c\uddf3\ud83c\uddee\tflag: Nicaragua\n" +
                "\ud83c\uddf3\ud83c\uddf1\tflag: Netherlands\n" +
                "\ud83c\uddf3\ud83c\uddf4\tflag: Norway\n" +
                "\ud83c\uddf3\ud83c\uddf5\tflag: Nepal\n" +
                "\ud83c\uddf3\ud83c\uddf7\tflag: Nauru\n" +
                "\ud83c\uddf3\ud83c\uddfa\tflag: Niue\n" +
                "\ud83c\uddf3\ud83c\uddff\tflag: New Zealand\n" +
                "\ud83c\uddf4\ud83c\uddf2\tflag: Oman\n" +
                "\ud83c\uddf5\ud83c\udde6\tflag: Panama\n" +
                "\ud83c\uddf5\ud83c\uddea\tflag: Peru\n" +
                "\ud83c\uddf5\ud83c\uddeb\tflag: French Polynesia\n" +
                "\ud83c\uddf5\ud83c\uddec\tflag: Papua New Guinea\n" +
                "\ud83c\uddf5\ud83c\udded\tflag: Philippines\n" +
                "\ud83c\uddf5\ud83c\uddf0\tflag: Pakistan\n" +
                "\ud83c\uddf5\ud83c\uddf1\tflag: Poland\n" +
                "\ud83c\uddf5\ud83c\uddf2\tflag: St. Pierre & Miquelon\n" +
                "\ud83c\uddf5\ud83c\uddf3\tflag: Pitcairn Islands\n" +
                "\ud83c\uddf5\ud83c\uddf7\tflag: Puerto Rico\n" +
                "\ud83c\uddf5\ud83c\uddf8\tflag: Palestinian Territories\n" +
                "\ud83c\uddf5\ud83c\uddf9\tflag: Portugal\n" +
                "\ud83c\uddf5\ud83c\uddfc\tflag: Palau\n" +
                "\ud83c\uddf5\ud83c\uddfe\tflag: Paraguay\n" +
                "\ud83c\uddf6\ud83c\udde6\tflag: Qatar\n" +
                "\ud83c\uddf7\ud83c\uddea\tflag: R\u00e9union\n" +
                "\ud83c\uddf7\ud83c\uddf4\tflag: Romania\n" +
                "\ud83c\uddf7\ud83c\uddf8\tflag: Serbia\n" +
                "\ud83c\uddf7\ud83c\uddfa\tflag: Russia\n" +
                "\ud83c\uddf7\ud83c\uddfc\tflag: Rwanda\n" +
                "\ud83c\uddf8\ud83c\udde6\tflag: Saudi Arabia\n" +
                "\ud83c\uddf8\ud83c\udde7\tflag: Solomon Islands\n" +
                "\ud83c\uddf8\ud83c\udde8\tflag: Seychelles\n" +
                "\ud83c\uddf8\ud83c\udde9\tflag: Sudan\n" +
                "\ud83c\uddf8\ud83c\uddea\tflag: Sweden\n" +
                "\ud83c\uddf8\ud83c\uddec\tflag: Singapore\n" +
                "\ud83c\uddf8\ud83c\udded\tflag: St. Helena\n" +
                "\ud83c\uddf8\ud83c\uddee\tflag: Slovenia\n" +
                "\ud83c\uddf8\ud83c\uddef\tflag: Svalbard & Jan Mayen\n" +
                "\ud83c\uddf8\ud83c\uddf0\tflag: Slovakia\n" +
                "\ud83c\uddf8\ud83c\uddf1\tflag: Sierra Leone\n" +
                "\ud83c\uddf8\ud83c\uddf2\tflag: San Marino\n" +
                "\ud83c\uddf8\ud83c\uddf3\tflag: Senegal\n" +
                "\ud83c\uddf8\ud83c\uddf4\tflag: Somalia\n" +
                "\ud83c\uddf8\ud83c\uddf7\tflag: Suriname\n" +
                "\ud83c\uddf8\ud83c\uddf8\tflag: South Sudan\n" +
                "\ud83c\uddf8\ud83c\uddf9\tflag: S\u00e3o Tom\u00e9 & Pr\u00edncipe\n" +
                "\ud83c\uddf8\ud83c\uddfb\tflag: El Salvador\n" +
                "\ud83c\uddf8\ud83c\uddfd\tflag: Sint Maarten\n" +
                "\ud83c\uddf8\ud83c\uddfe\tflag: Syria\n" +
                "\ud83c\uddf8\ud83c\uddff\tflag: Eswatini\n" +
                "\ud83c\uddf9\ud83c\udde6\tflag: Tristan da Cunha\n" +
                "\ud83c\uddf9\ud83c\udde8\tflag: Turks & Caicos Islands\n" +
                "\ud83c\uddf9\ud83c\udde9\tflag: Chad\n" +
                "\ud83c\uddf9\ud83c\uddeb\tflag: French Southern Territories\n" +
                "\ud83c\uddf9\ud83c\uddec\tflag: Togo\n" +
                "\ud83c\uddf9\ud83c\udded\tflag: Thailand\n" +
                "\ud83c\uddf9\ud83c\uddef\tflag: Tajikistan\n" +
                "\ud83c\uddf9\ud83c\uddf0\tflag: Tokelau\n" +
                "\ud83c\uddf9\ud83c\uddf1\tflag: Timor-Leste\n" +
                "\ud83c\uddf9\ud83c\uddf2\tflag: Turkmenistan\n" +
                "\ud83c\uddf9\ud83c\uddf3\tflag: Tunisia\n" +
                "\ud83c\uddf9\ud83c\uddf4\tflag: Tonga\n" +
                "\ud83c\uddf9\ud83c\uddf7\tflag: T\u00fcrkiye\n" +
                "\ud83c\uddf9\ud83c\uddf9\tflag: Trinidad & Tobago\n" +
                "\ud83c\uddf9\ud83c\uddfb\tflag: Tuvalu\n" +
                "\ud83c\uddf9\ud83c\uddfc\tflag: Taiwan\n" +
                "\ud83c\uddf9\ud83c\uddff\tflag: Tanzania\n" +
                "\ud83c\uddfa\ud83c\udde6\tflag: Ukraine\n" +
                "\ud83c\uddfa\ud83c\uddec\tflag: Uganda\n" +
                "\ud83c\uddfa\ud83c\uddf2\tflag: U.S. Outlying Islands\n" +
                "\ud83c\uddfa\ud83c\uddf3\tflag: United Nations\n" +
                "\ud83c\uddfa\ud83c\uddf8\tflag: United States\n" +
                "\ud83c\uddfa\ud83c\uddfe\tflag: Uruguay\n" +
                "\ud83c\uddfa\ud83c\uddff\tflag: Uzbekistan\n" +
                "\ud83c\uddfb\ud83c\udde6\tflag: Vatican City\n" +
                "\ud83c\uddfb\ud83c\udde8\tflag: St. Vincent & Grenadines\n" +
                "\ud83c\uddfb\ud83c\uddea\tflag: Venezuela\n" +
                "\ud83c\uddfb\ud83c\uddec\tflag: British Virgin Islands\n" +
                "\ud83c\uddfb\ud83c\uddee\tflag: U.S. Virgin Islands\n" +
                "\ud83c\uddfb\ud83c\uddf3\tflag: Vietnam\n" +
                "\ud83c\uddfb\ud83c\uddfa\tflag: Vanuatu\n" +
                "\ud83c\uddfc\ud83c\uddeb\tflag: Wallis & Futuna\n" +
                "\ud83c\uddfc\ud83c\uddf8\tflag: Samoa\n" +
                "\ud83c\uddfd\ud83c\uddf0\tflag: Kosovo\n" +
                "\ud83c\uddfe\ud83c\uddea\tflag: Yemen\n" +
                "\ud83c\uddfe\ud83c\uddf9\tflag: Mayotte\n" +
                "\ud83c\uddff\ud83c\udde6\tflag: South Africa\n" +
                "\ud83c\uddff\ud83c\uddf2\tflag: Zambia\n" +
                "\ud83c\uddff\ud83c\uddfc\tflag: Zimbabwe\n" +
                "\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc65\udb40\udc6e\udb40\udc67\udb40\udc7f\tflag: England\n" +
                "\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc73\udb40\udc63\udb40\udc74\udb40\udc7f\tflag: Scotland\n" +
                "\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc77\udb40\udc6c\udb40\udc73\udb40\udc7f\tflag: Wales"
    )

    )

    /**
     * A literal compile-time constant that is not computed from the record blocks in groups, so
     * adding or removing records leaves it unchanged unless it is edited by hand. Because it is a
     * const val, Kotlin inlines the value into code that reads it when that code is compiled.
     * Callers built against an earlier value keep that value until they are recompiled.
     */
    const val COUNT = 1906

}

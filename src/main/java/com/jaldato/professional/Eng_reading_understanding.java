/*
 * Runs a multiple-choice reading-comprehension quiz drawn from a built-in table of short passages,
 * with an adaptive banner ad below it. On start, a dialog asks for 7, 20 or all questions. Each
 * choice sets the target count and calls showNextQuiz, which draws a random unused row from
 * quizArray, shows its passage and question, and shuffles the three answers onto the buttons. Each
 * button handler scores the tap, colours the button and appends to four parallel lists. It then
 * either shows the next question after 200 ms or, on the last one, passes the lists and score to
 * the result activity. The banner is built after the container's first layout and follows the
 * activity's pause, resume and destroy.
 */
package com.jaldato.professional;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

/**
 * Keeps all quiz progress in instance fields and writes nothing to the saved-instance bundle, so
 * the fields below are the whole quiz state shared by the dialog callbacks, the three button
 * handlers and showNextQuiz.
 */
public class Eng_reading_understanding extends AppCompatActivity {
    private static final String TAG = "MainActivity";

    /**
     * Container for the banner; loadBanner clears it and adds a fresh AdView, and getAdSize reads
     * its measured width.
     */
    private FrameLayout adContainerView;
    /**
     * The banner created by loadBanner; it stays null until the posted layout callback runs, which
     * is why the lifecycle methods check it before use.
     */
    private AdView adView;
    /**
     * Ad unit identifier given to the AdView that loadBanner creates.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private AdView mAdView ;

    static String[] spaceProbeHeaders = new String[]{"No", "Name", "Propellant", "Destination"};

    /**
     * Running number of answered questions, starting at 0. Each answer handler increments it
     * before recording it, so the first answer is stored as "1", and after the increment it equals
     * quizCount.
     */
    int index;
    /**
     * Number of taps whose button text matched rightAnswer; sent to the result screen as
     * RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount = 0;
    /**
     * One-based number of the question on screen; showNextQuiz puts it in the header, and the
     * handlers compare it with QUIZ_COUNT to decide whether the current answer ends the quiz.
     */
    int quizCount = 1;
    /** True once the question on screen has been answered, until the next one is shown. */
    boolean answered = false;
    /**
     * Answer buttons; showNextQuiz sets their text, and each button's handler compares its own
     * text against rightAnswer.
     */
    Button buttonA, buttonB, buttonC;
    /**
     * Correct answer of the question on screen, taken by showNextQuiz from column 1 of the chosen
     * row before the shuffle.
     */
    String rightAnswer;
    /**
     * questiontext also supplies the text recorded in resMain, so the result lists hold exactly
     * the passage and question that were shown.
     */
    TextView countquestion, questiontext;
    /**
     * Working copy of quizData, one mutable list per row. showNextQuiz removes each row it shows,
     * so no question repeats within a run and the size drops by one per question.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();
    /**
     * Question bank: each row holds the passage and question joined by a blank line, then the
     * correct answer, then two wrong answers. Column order matters because showNextQuiz always
     * treats column 1 as correct. Answers are compared by exact string equality, so a wrong answer
     * spelled identically to the correct one in the same row would also score. Case or trailing
     * spaces never cause a mismatch, because the button text comes from the same row.
     */
    String[][] quizData = {
            {"A bear lives in a jungle. His home is full of trees. He likes eggs.\n\nWhat does bear like?", "Eggs", "Bear", "Jungle"},
            {"A bear lives in a jungle. His home is full of trees. He likes eggs.\n\nWho lives in a jungle?", "Bear", "Eggs", "Jungle"},
            {"A dog was sitting under a tree. The lion came after him. The lion caught the dog.\n\nWho caught the dog?", "Lion", "Dog", "Tree"},
            {"A fish is swimming in the river. It is blue in colour. Amir is trying to catch the fish.\n\nWhat is the colour of the fish?", "Blue", "Colour", "Amir"},
            {"A fish is swimming in the river. It is blue in colour. Amir is trying to catch the fish.\n\nWhere did a fish is swimming?", "River", "Blue", "Colour"},
            {"A horse has four legs. It eats plants. It runs fast.\n\nHow does horse run?", "Fast", "Plants", "Four"},
            {"A horse has four legs. It eats plants. It runs fast.\n\nWhat does horse eat?", "Plants", "Fast", "Four"},
            {"A horse has four legs. It eats plants. It runs fast.\n\nHow many legs horse have?", "Four", "Fast", "Plants"},
            {"A horse has four legs. It runs fast. It has hair on his neck.\n\nHow many legs horse have?", "Four", "Horse", "Fast"},
            {"Ahmad lives in Sahiwal. He studies in five class. He wants to become a pilot.\n\nIn which class Ahmad studies?", "Five", "Pilot", "Ahmed"},
            {"Ahmad lives in Sahiwal. He studies in five class. He wants to become a pilot.\n\nWhat does Ahmad want to become?", "Pilot", "Ahmed", "Five"},
            {"Ahsan lives in Sahiwal. There are ten parks and a river in Sahiwal. Ahsan swims in the river.\n\nWhere does Ahsan swim?", "River", "Sahiwal", "Ten"},
            {"Ahsan lives in Sahiwal. There are ten parks and a river in Sahiwal. Ahsan swims in the river.\n\nWhere does Ahsan live?", "Sahiwal", "River", "Ten"},
            {"Ahsan lives in Sahiwal. There are ten parks and a river in Sahiwal. Ahsan swims in the river.\n\nHow may parks are there in Sahiwal?", "Ten", "River", "Sahiwal"},
            {"Akram likes story books. He reads story books in the night. He buys story books from a shop.\n\nWhen did Akram reads story books?", "Night","Akram",  "Story books"},
            {"Akram likes story books. He reads story books in the night. He buys story books from a shop.\n\nWhat does Akram read at night?", "Story books", "Night", "Akram"},
            {"Ali buys a cake. He buys it from a shop. He gives the cake to his mother. \n\nWhere does Ali buy cake?", "Shop","Ali",  "Mother"},
            {"Ali buys a cake. He buys it from a shop. He gives the cake to his mother. \n\nWho buys a cake?", "Ali", "Shop", "Mother"},
            {"Ali goes to the village. He meets his uncle. He plays football there.\n\nWhat does Ali play in village?", "Football","Uncle",  "Village"},
            {"Ali goes to the village. He meets his uncle. He plays football there.\n\nWhom does Ali meet in the village?", "Uncle", "Football", "Village"},
            {"Ali goes to the village. He meets his uncle. He plays football there.\n\nWhere does Ali meet his uncle?", "Village", "Football", "Uncle"},
            {"Ali has a black jacket. His father gave it to him. Ali likes to wear it all the time.\n\nWhat did Ali's father give him?", "jacket","his father",  "Ali"},
            {"Ali has a black jacket. His father gave it to him. Ali likes to wear it all the time.\n\nWho gave him Jacket?", "his father", "jacket", "chicks"},
            {"Ali has a hen. The hen is yellow in colour. The hen has four chicks.\n\nHow many chicks hen has?", "Four","Yellow",  "hen"},
            {"Ali has a hen. The hen is yellow in colour. The hen has four chicks.\n\nWhat is the colour of the hen?", "Yellow", "Four", "hen"},
            {"Ali has a new bike. His new bike is red. It has a flag on the back.\n\nWhat is on the back?", "Flag","bike",  "Red"},
            {"Ali has a new bike. His new bike is red. It has a flag on the back.\n\nWhat is the colour of the Ali's bike?", "Red", "One", "Flag"},
            {"Ali has one brother and one sister. His sister is seven years old. She likes cats.\n\nHow many borthers Ali have?", "One","Cats",  "Seven"},
            {"Ali has one brother and one sister. His sister is seven years old. She likes cats.\n\nWhat does Ali's sister like?", "Cats", "One", "Seven"},
            {"Ali has one brother and one sister. His sister is seven years old. She likes cats.\n\nWhat is the age of Ali's sister?", "Seven", "One", "Cats"},
            {"Ali is a boy. He reads books. He has a pen.\n\nWhat is the name of the boy?", "Ali","Pen",  "Books"},
            {"Ali is a boy. He reads books. He has a pen.\n\nWhat does Ali has?", "Pen", "Ali", "Books"},
            {"Ali is a boy. He reads books. He has a pen.\n\nWhat does Ali read?", "Books", "Ali", "Pen"},
            {"Ali lost his pencil. He lost it in the class. His friend gave his extra pencil to him.\n\nWhere did Ali lost his pencil?", "class","his friend",  "Ali"},
            {"Ali lost his pencil. He lost it in the class. His friend gave his extra pencil to him.\n\nWho gave pencil to Ali?", "his friend", "class", "Ali"},
            {"Ali lost his pencil. He lost it in the class. His friend gave his extra pencil to him.\n\nWho lost pencil?", "Ali", "class", "his friend"},
            {"Ali studies in school. Ali plays football. Ali eats eggs.\n\nWhat does Ali play?", "Football","School",  "Eggs"},
            {"Ali studies in school. Ali plays football. Ali eats eggs.\n\nWhere did Ali study?", "School", "Football", "Eggs"},
            {"Ali studies in school. Ali plays football. Ali eats eggs.\n\nWhat does Ali eat?", "Eggs", "Football", "School"},
            {"Alia is writing a story. Her mother is washing dishes. Her brother is helping her mother\n\nWhat is Alia's mother doing?", "washing dishes","Alia's brother",  "writing stories"},
            {"Alia is writing a story. Her mother is washing dishes. Her brother is helping her mother\n\nWhat is Alia doing?", "writing stories", "washing dishes", "Alia's brother"},
            {"Alia is writing a story. Her mother is washing dishes. Her brother is helping her mother\n\nWho is helping Alia's mother?", "Alia's brother", "washing dishes", "writing stories"},
            {"Amjad is a poet. He writes poems. His friends love his poems.\n\nWhat does Amjad write?", "poems","His friends",  "love"},
            {"Amjad is a poet. He writes poems. His friends love his poems.\n\nWho loves Amjad's poems?", "His friends", "poems", "love"},
            {"Amna has two brothers. Their names are Ali and Arif. Ali studies in class five. Arif studies in class two.\n\nHow many brothers Amna has?", "Two ","Three",  "Five"},
            {"Amna has two brothers. Their names are Ali and Arif. Ali studies in class five. Arif studies in class two.\n\nAli study in which class?", "Five", "Two ", "Three"},
            {"Arham and Hasan are best friends. They study in class six. They go to school by bus.\n\n Who is Hasan's best friend?", "Arham","By bus",  "Six"},
            {"Arham and Hasan are best friends. They study in class six. They go to school by bus.\n\nHow they go to school?", "By bus", "Arham", "Six"},
            {"Arham and Hasan are best friends. They study in class six. They go to school by bus.\n\nIn which class they study?", "Six", "Arham", "By bus"},
            {"Asad goes to a zoo. He sees a monkey. Its colour is yellow.\n\nWhat does Asad see in a zoo?", "Monkey","Zoo",  "yellow"},
            {"Asad goes to a zoo. He sees a monkey. Its colour is yellow.\n\nWhere does Asad go to?", "Zoo", "Monkey", "yellow"},
            {"Asad has a brown dog. The dog's name is Max. Max plays with the ball.\n\nWhat is Asad's dog name?", "Max","Ball",  "Plays"},
            {"Asad has a brown dog. The dog's name is Max. Max plays with the ball.\n\nWhat does Max play with?", "Ball", "Max", "Plays"},
            {"Asad likes apples. Asad takes ten apples to school. The colour of the apples is red.\n\nWhat is the colour of the apple?", "Red","Apples",  "Ten"},
            {"Asad likes apples. Asad takes ten apples to school. The colour of the apples is red.\n\nWhat does Asad like?", "Apples", "Ten", "Red"},
            {"Asad likes apples. Asad takes ten apples to school. The colour of the apples is red.\n\nHow many apples Asad takes to school?", "Ten", "Apples", "Red"},
            {"Aslam sees a frog. The frog sees a bug. The frog eats bugs.\n\nWhat does Aslam see?", "Frog","A bug",  "Bugs"},
            {"Aslam sees a frog. The frog sees a bug. The frog eats bugs.\n\nWhat does  the frog see?", "A bug", "Frog", "Bugs"},
            {"Aslam sees a frog. The frog sees a bug. The frog eats bugs.\n\nWhat does frog eat?", "Bugs", "A bug", "Frog"},
            {"Ayesha is a doctor. She looks after her patients. She works at a hospital in Lahore.\n\nWho is a doctor?", "Ayesha","Lahore",  "Hospital"},
            {"Ayesha is a doctor. She looks after her patients. She works at a hospital in Lahore.\n\nWhere is Ayesha's hospital?", "Lahore", "Ayesha", "Hospital"},
            {"Badar reads story books. He reads story books in the evening. He has five story books. \n\nHow many story books Badar has?", "Five","Story books",  "Badar"},
            {"Badar reads story books. He reads story books in the evening. He has five story books. \n\nWhat does Badar read?", "Story books", "Five", "Badar"},
            {"Batool works in a shop. She works there in the evening. She sells vegetables.\n\nWhen does Batool work?", "Evening","Vegetables",  "shop"},
            {"Batool works in a shop. She works there in the evening. She sells vegetables.\n\nWhat does Batool sell?", "Vegetables", "Evening", "shop"},
            {"Bilal lives in a city. He goes to a school. He wants to become a teacher.\n\nWhere does Bilal live?", "City","School",  "Teacher"},
            {"Bilal lives in a city. He goes to a school. He wants to become a teacher.\n\nWhere does Bilal go?", "School", "City", "Teacher"},
            {"Bilal lives in a city. He goes to a school. He wants to become a teacher.\n\nWhat does Bilal want to become?", "Teacher", "City", "School"},
            {"Birds are flying in the sky. Amna is watching the birds. Her brother is flying a kite.\n\nWho is watching the birds?", "Amna","Amna's brother",  "Flying"},
            {"Birds are flying in the sky. Amna is watching the birds. Her brother is flying a kite.\n\nWho is flying a kite?", "Amna's brother", "Amna", "Flying"},
            {"Birds are flying in the sky. Amna is watching the birds. Her brother is flying a kite.\n\nWhat are birds doing?", "Flying", "Amna", "Amna's brother"},
            {"Children play in the park. They play cricket. They play in the evening.\n\nWhen did they play?", "Evening","Park",  "Cricket"},
            {"Children play in the park. They play cricket. They play in the evening.\n\nWhere did children play?", "Park", "Evening", "Cricket"},
            {"Children play in the park. They play cricket. They play in the evening.\n\nWhat do they play in the park?", "Cricket", "Evening", "Park"},
            {"Farid is a farmer. His axe falls in the river. He is very sad.\n\nHow is farmer feeling?", "sad","Axe",  "Farid"},
            {"Farid is a farmer. His axe falls in the river. He is very sad.\n\nWhat does fall in the river?", "Axe", "sad", "Farid"},
            {"Farid is a farmer. His axe falls in the river. He is very sad.\n\nWho is a farmer?", "Farid", "sad", "Axe"},
            {"Farmers are buying seeds in the market. Faryal is buying vegetables. Her brother is buying a bat.\n\nWhat is Faryal buying?", "vegetables","seeds",  "brother"},
            {"Farmers are buying seeds in the market. Faryal is buying vegetables. Her brother is buying a bat.\n\nWhat is farmers buying?", "seeds", "vegetables", "brother"},
            {"Fatima has a parrot. Its name is Cuckoo. It is green in colour.\n\nWhat is the name of the parrot?", "Cuckoo","Fatima",  "colour"},
            {"Fatima has a parrot. Its name is Cuckoo. It is green in colour.\n\nWho has a parrot?", "Fatima", "Cuckoo", "colour"},
            {"Fluffy is a cat. She plays with a ball. Fluffy jumps very high.\n\nWho plays with ball?", "Cat","Ball",  "High"},
            {"Fluffy is a cat. She plays with a ball. Fluffy jumps very high.\n\nWhat does cat play with?", "Ball", "Cat", "Jump"},
            {"Fluffy is a cat. She plays with a ball. Fluffy jumps very high.\n\nWhat does Fluffy do?", "Jump", "Cat", "Ball"},
            {"Hasan goes to Lahore. He rides a bus. He visits Anarkali.\n\nWhere does Hasan go?", "Lahore","Anarkali",  "Bus"},
            {"Hasan goes to Lahore. He rides a bus. He visits Anarkali.\n\nWhat does Hasan visit?", "Anarkali", "Lahore", "Bus"},
            {"Hasan goes to Lahore. He rides a bus. He visits Anarkali.\n\nHow does Hasan go to school?", "Bus", "Lahore", "Anarkali"},
            {"Hina and Saba are friends. Hina plays cricket. Saba plays football.\n\nWho plays Cricket?", "Hina","football",  "cricket"},
            {"Hina and Saba are friends. Hina plays cricket. Saba plays football.\n\nWhat does Saba play?", "football", "Hina", "cricket"},
            {"Hina and Saba are friends. Hina plays cricket. Saba plays football.\n\nWhat does Hina play?", "cricket", "Hina","football"},
            {"Hira is happy today. She won the race. She got a trophy.\n\nWhat does Hira won today?", "Race","Trophy",  "happy"},
            {"Hira is happy today. She won the race. She got a trophy.\n\nWhat did Hira get?", "Trophy", "Race", "happy"},
            {"I am eight years old today. I am very happy today. My family is giving me a pen.\n\nHow old are you today?", "Eight","Happy",  "Family"},
            {"I am going to Murree with my family. We are going to sleep in a tent. We will ride on a car.\n\nWhere are you going with family?", "Murree","Ride",  "Tent"},
            {"I am going to Murree with my family. We are going to sleep in a tent. We will ride on a car.\n\nWe will -------------- a car.", "Ride","Tent",  "Murree"},
            {"I am going to Murree with my family. We are going to sleep in a tent. We will ride on a car.\n\nWhere are they going to sleep?", "Tent","Ride",  "Murree"},
            {"I have a cat. She drinks milk. Her eyes are blue.\n\nWhat is the colour of cat's eyes?", "Blue","Cat",  "Milk"},
            {"I have a cat. She drinks milk. Her eyes are blue.\n\nWho drinks milk?", "Cat", "Milk", "Blue"},
            {"I have a cat. She drinks milk. Her eyes are blue.\n\nWhat does cat drink?", "Milk", "Cat", "Blue"},
            {"I have a toy. Its colour is white. I play with it.\n\nWhat is the colour of the toy?", "white","Toy",  "Play"},
            {"I have a toy. Its colour is white. I play with it.\n\nWhat do I play with?", "Toy", "white", "Play"},
            {"I see a parrot.Its colour is green. It has a red apple. \n\nWhat does parrot have?", "Apple","A parrot",  "Green"},
            {"I see a parrot.Its colour is green. It has a red apple. \n\nWhat did you see?", "A parrot", "Apple", "Green"},
            {"I see a parrot.Its colour is green. It has a red apple. \n\nWhat is the colour of the parrot?", "Green", "A parrot", "Apple"},
            {"It is 6 o' clock in the morning. The sun is rising. Birds are sitting on a tree.\n\nWho is rising?", "The sun","6 o' clock",  "On a tree"},
            {"It is 6 o' clock in the morning. The sun is rising. Birds are sitting on a tree.\n\nWhat time is it?", "6 o' clock", "The sun", "On a tree"},
            {"It is 6 o' clock in the morning. The sun is rising. Birds are sitting on a tree.\n\nWhere are birds sitting?", "On a tree", "6 o' clock", "The sun"},
            {"It is winter season. The children are wearing warm clothes. The snow is falling.\n\nWhat is this season?", "Winter","Snow",  "warm"},
            {"It is winter season. The children are wearing warm clothes. The snow is falling.\n\nWhat is falling in winter?", "Snow", "Winter", "warm"},
            {"Maria goes to a market. She goes to her uncle's shop. She buys carrots and apples.\n\nWhat does Maria buy?", "apples","Her uncle's",  "market"},
            {"Maria goes to a market. She goes to her uncle's shop. She buys carrots and apples.\n\nWhoes shop Maria goes to?", "Her uncle's", "apples", "market"},
            {"Maria goes to a market. She goes to her uncle's shop. She buys carrots and apples.\n\nWhere does Maria go?", "market", "Her uncle's", "apples"},
            {"Maria goes to school. She reads books. She eats food.\n\nWhat does Maria read?", "Books","Food",  "School"},
            {"Maria goes to school. She reads books. She eats food.\n\nWhat does Maria eat?", "Food", "Books", "School"},
            {"Miss Fozia teaches English. She gives story books to her students. She tells her students to read stories\n\nWhat does Miss Fozia give to her students?", "Books","English", "Read"},
            {"Miss Fozia teaches English. She gives story books to her students. She tells her students to read stories\n\nWhat does Miss Fozia teach?", "English", "Books","Read"},
            {"Miss Fozia teaches English. She gives story books to her students. She tells her students to read stories\n\nWhat does she tell her students?", "Read", "English","Books"},
            {"Mohsin has a white cat. The cat wears a bell. The cat sleeps on a blue carpet.\n\nWhere does cat sleep?", "Blue carpet","Mohsin",  "Bell"},
            {"Mohsin has a white cat. The cat wears a bell. The cat sleeps on a blue carpet.\n\nWho has a cat?", "Mohsin", "Blue carpet", "Bell"},
            {"Mohsin has a white cat. The cat wears a bell. The cat sleeps on a blue carpet.\n\nWhat deos cat wear?", "Bell", "Blue carpet", "Mohsin"},
            {"Mr. Aslam has a shop. He opens his shop every morning. He closes his shop at night.\n\nWhen does Aslam open his shop?", "Morning","Night",  "Mr. Aslam"},
            {"Mr. Aslam has a shop. He opens his shop every morning. He closes his shop at night.\n\nWhen does Aslam close his shop?", "Night", "Morning", "Mr. Aslam"},
            {"Mr. Aslam has a shop. He opens his shop every morning. He closes his shop at night.\n\nWho has a shop?", "Mr. Aslam", "Night", "Morning"},
            {"Nadir and Ali are friends. Nadir lives in Karachi. Karachi is a big city. \n\nWho is Nadir's friend?", "Ali","Karachi",  "Nadir"},
            {"Nadir and Ali are friends. Nadir lives in Karachi. Karachi is a big city. \n\nWhere does Nadir live?", "Karachi", "Ali", "Nadir"},
            {"Nadir and Ali are friends. Nadir lives in Karachi. Karachi is a big city. \n\nWho is Ali's friend?", "Nadir", "Karachi", "Ali"},
            {"Nasir has a dog. He walks with his dog in the park. His dog runs in the park.\n\nWhoes dog run in the park?", "Nasir's dog","Park",  "dog"},
            {"Nasir has a dog. He walks with his dog in the park. His dog runs in the park.\n\nWhere does dog run?", "Park", "Nasir's dog", "dog"},
            {"Nasir has a dog. He walks with his dog in the park. His dog runs in the park.\n\nWho runs in the park?", "dog", "Nasir's dog", "Park"},
            {"Omar has a small room. There is a blue sheet on his bed. There is a small lamp near his bed\n\nWhat is the colour of the sheet?", "blue","lamp",  "Omar"},
            {"Omar has a small room. There is a blue sheet on his bed. There is a small lamp near his bed\n\nWhat is near Omar's bed?", "lamp", "blue", "Omar"},
            {"Omar has a small room. There is a blue sheet on his bed. There is a small lamp near his bed\n\nWho has a small room?", "Omar", "lamp", "blue"},
            {"Pakistan is my counry. I live in Pakistan. I love Pakistani food.\n\nWhere do you live?", "Pakistan","Pakistani",  "food"},
            {"Pakistan is my counry. I live in Pakistan. I love Pakistani food.\n\nWhich food I like?", "Pakistani", "Pakistan", "food"},
            {"Polly is a little girl. She planted wheat. She made bread with the wheat.\n\nWho is Polly?", "Girl","Wheat",  "Bread"},
            {"Polly is a little girl. She planted wheat. She made bread with the wheat.\n\nWhat did Polly planted?", "Wheat", "Girl", "Bread"},
            {"Saima sings songs. Her friend Aleena plays with dolls. They are good friends.\n\nWhat does Saima sing?", "songs","dolls",  "Aleena"},
            {"Saima sings songs. Her friend Aleena plays with dolls. They are good friends.\n\nWhat does Aleena play with?", "dolls", "songs", "Aleena"},
            {"Saima sings songs. Her friend Aleena plays with dolls. They are good friends.\n\nWho play with dolls?", "Aleena", "dolls", "songs"},
            {"Sama is having dinner. She is eating rice. Rice is her favourite food.\n\nWhat is Sama having?", "Dinner","Lunch",  "Breakfast"},
            {"Sehrish wakes up early in the morning. She cooks breakfast for her mother and father and then walks to her school\n\nWhere does Sehrish walk?", "Walk to school","Morning",  "Cook breakfast"},
            {"Sehrish wakes up early in the morning. She cooks breakfast for her mother and father and then walks to her school\n\nWhat does Sehrish wake up?", "Morning", "Cook breakfast", "colorful charts"},
            {"Sehrish wakes up early in the morning. She cooks breakfast for her mother and father and then walks to her school\n\nWhat does Sehrish do before going to school?","Cook breakfast", "colorful charts", "Morning"},
            {"Sir Hassnain teaches the students of class sixth. He teaches Science. He makes colorful charts for his students.\n\nWhat does Sir Hussnain make for his students?","colorful charts", "Science","sixth"},
            {"Sir Hassnain teaches the students of class sixth. He teaches Science. He makes colorful charts for his students.\n\nWhat does Sir Hussnain teach?", "Science", "colorful charts","sixth"},
            {"Sir Hassnain teaches the students of class sixth. He teaches Science. He makes colorful charts for his students.\n\nWhich class Hussnain teaches?", "sixth", "colorful charts", "Science"},
            {"Taimoor plays cricket. He plays in a park. He likes to bat.\n\nWhere does Taimoor play?", "Park","Cricket",  "Bat"},
            {"Taimoor plays cricket. He plays in a park. He likes to bat.\n\nWhat does Taimoor play?", "Cricket", "Bat", "Park"},
            {"Taimoor plays cricket. He plays in a park. He likes to bat.\n\nWhat does Taimoor like to do?", "Bat", "Cricket","Park"},
            {"The bear lives in a zoo. He plays with flowers. Children love him.\n\nWhat does bear play with?", "flowers","zoo",  "bear"},
            {"The bear lives in a zoo. He plays with flowers. Children love him.\n\nWhere does bear live?", "zoo", "flowers", "bear"},
            {"The boy likes to paint. He is painting the sun. The colour of the sun is yellow.\n\nWhat is a boy painting?", "Sun","Yellow",  "colour"},
            {"The boy likes to paint. He is painting the sun. The colour of the sun is yellow.\n\nWhat is the colour of the sun?", "Yellow", "Sun","colour"},
            {"The tiger lives in a jungle. It runs fast. It eats meat.\n\nWhere does tiger live?", "Jungle","Fast",  "Meat"},
            {"The tiger lives in a jungle. It runs fast. It eats meat.\n\nHow tiger runs?", "Fast", "Meat", "Jungle"},
            {"The tiger lives in a jungle. It runs fast. It eats meat.\n\nWhat does tiger eat?", "Meat", "Fast", "Jungle"},
            {"The tree is full of white flowers. A parrot is sitting on the tree. The parrot is eating an apple.\n\nWhat is there on the tree?", "White","Apple",  "Parrot"},
            {"The tree is full of white flowers. A parrot is sitting on the tree. The parrot is eating an apple.\n\nWhat is parrot eating?", "Apple", "White", "Parrot"},
            {"There are blue plates in the kitchen. There is a jug behind the plates. The jug is full of water.\n\nWhere are the plates?", "Kitchen","Jug",  "Blue"},
            {"There are blue plates in the kitchen. There is a jug behind the plates. The jug is full of water.\n\nWhat is behind the plates?", "Jug", "Kitchen", "Blue"},
            {"There are blue plates in the kitchen. There is a jug behind the plates. The jug is full of water.\n\nWhat is the colour of the plates?", "Blue", "Jug", "Kitchen"},
            {"There are twelve oranges are in the basket. The colour of the basket is brown. The basket is made up of wood.\n\nHow many oranges are in the basket?","Twelve", "Brown", "Oranges"},
            {"There are twelve oranges are in the basket. The colour of the basket is brown. The basket is made up of wood.\n\nWhat is the colour of the basket?", "Brown", "Twelve", "Oranges"},
            {"There are twelve oranges are in the basket. The colour of the basket is brown. The basket is made up of wood.\n\nWhat is there in the basket?", "Oranges", "Twelve","Brown"},
            {"There is a tall tree in the garden. A cat is sleeping behind the tree. A crow is sitting on the tree.\n\nWhere is cat sleeping?", "Behind tree","Garden",  "Cat"},
            {"There is a tall tree in the garden. A cat is sleeping behind the tree. A crow is sitting on the tree.\n\nWhere is the tall tree?", "Garden", "Behind tree", "Cat"},
            {"There is an old tree in  the garden. Hira and her friend climb on the tree. They play in the garden.\n\nWhat Hira and her friend do with the tree?", "climb","garden",  "tree"},
            {"There is an old tree in  the garden. Hira and her friend climb on the tree. They play in the garden.\n\nWhere is the old tree?", "garden", "climb", "tree"},
            {"Umar's age is thirty years. He works in a hospital. He comes home in the evening.\n\nWhere does Umar work?", "Hospital","Thirty years",  "Umar"},
            {"Umar's age is thirty years. He works in a hospital. He comes home in the evening.\n\nWhat is Umar's age?", "Thirty years", "Hospital", "Umar"},
            {"Usman is twelve years old. He plays games on his computer. His brother reads books.\n\nWhat does Usman's brother read?", "books","games",  "twelve years"},
            {"Usman is twelve years old. He plays games on his computer. His brother reads books.\n\nWhat Usman does on his computer?", "games", "twelve years", "books"},
            {"Usman is twelve years old. He plays games on his computer. His brother reads books.\n\nWhat is the age of Usman?", "twelve years", "games", "books"},
            {"Zeb's favourite fruit is mango. It is yellow in colour. It is sweet in taste.\n\nWhat is Zeb's favourite fruit?","Mango",  "Yellow", "Colour"},
            {"Zeb's favourite fruit is mango. It is yellow in colour. It is sweet in taste.\n\nWhat is the colour of the mango?", "Yellow", "Mango","Colour"}
    };

    /**
     * Four parallel result lists, all appended on every answer, so position i in each describes
     * the same question: its number, its passage and question text, the chosen answer and the
     * correct answer.
     */
    ArrayList<String> resQNo = new ArrayList<String>();
    ArrayList<String> resMain = new ArrayList<String>();
    ArrayList<String> resChoice = new ArrayList<String>();
    ArrayList<String> resAnswer = new ArrayList<String>();
    /**
     * Target number of questions, set to 7, 20 or quizData.length by the start dialog. Since
     * quizData has more than twenty rows, every choice leaves an unused row for each call to
     * showNextQuiz.
     */
    int QUIZ_COUNT = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the question counter, question text, three answer buttons and ad
        // container that are looked up by id in this method.
        setContentView(R.layout.activity_eng_plaintext);
        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so nothing waits for initialization; the banner
            // request is made on its own in loadBanner.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Marks the listed device id as a test device for ad requests. It takes effect for the
        // banner because loadBanner runs only after onCreate has returned and the posted callback
        // fires.
        RequestConfiguration requestConfiguration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("ABCDEF012345"))
                        .build();
        // The configuration is global to the Mobile Ads SDK, so it applies to every later request,
        // not just this activity's banner.
        MobileAds.setRequestConfiguration(requestConfiguration);

        // Load the adaptive banner once the container has been laid out.
        adContainerView = findViewById(R.id.ad_view_container);
        // Posting defers loadBanner until after the container's first layout pass, when getWidth
        // returns a real width for getAdSize to use.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });



        // The start dialog is shown before the buttons and quizArray below are set up. This works
        // because its click callbacks run only after onCreate returns, by which point quizArray
        // holds every row and the buttons are found.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setIcon(R.drawable.education);
        alertDialog.setTitle("SELECT QUESTIONS");
        alertDialog.setMessage("Select Question To Test");
        // Each of the three choices sets QUIZ_COUNT, then shows the first question; quizCount is
        // still 1, so the header reads Q. 1.
        alertDialog.setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                QUIZ_COUNT=7;
                showNextQuiz();

            }
        });
        // Twenty questions: the twentieth answer triggers the finish check, and since quizData has
        // more rows than that, each pick still comes from unused rows.
        alertDialog.setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                QUIZ_COUNT=20;
                showNextQuiz();

            }
        });
        alertDialog.setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Using quizData.length runs through every row. After the last question quizArray
                // is empty, and the finish check ends the quiz before showNextQuiz could be called
                // on an empty list, where nextInt(0) would throw.
                QUIZ_COUNT=quizData.length;
                showNextQuiz();
            }
        });

        // Cancelling the dialog without choosing leaves the quiz through onBackPressed, instead of
        // staying on a screen where no question has been shown.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                // Reuses the back handling, so a cancelled dialog lands on the list screen and
                // finishes this activity.
                onBackPressed();
            }
        });
        alertDialog.show();


        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores further taps until showNextQuiz clears the flag, so a second tap during
                // the 200 ms pause cannot score or record the same question twice. After the last
                // question the flag stays set, so later taps do nothing.
                if (answered) return;
                answered = true;
                final String answer = buttonA.getText().toString();
                // Exact, case-sensitive comparison with the text this button got from the same
                // row; for example, tapping Eggs on the bear question scores and turns the button
                // green.
                if (answer.equals(rightAnswer)) {
                    rightAnswerCount++;
                    // Only the tapped button changes colour, so a wrong tap turns it red without
                    // revealing which button held the correct answer.
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonA.setBackgroundColor(Color.RED);
                }

                // Recording happens before the finish check so that the last answer is also in the
                // lists sent to the result screen.
                index++;
                // Stored as text because the lists travel as string array-list extras.
                resQNo.add("" + index);
                // Reads the text from the view because showNextQuiz has already removed this row
                // from quizArray.
                resMain.add(questiontext.getText().toString());
                resChoice.add(answer);
                // rightAnswer still belongs to this question, since the next showNextQuiz call has
                // not run yet.
                resAnswer.add(rightAnswer);

                // Ends the quiz when this was question number QUIZ_COUNT; for example, with 7
                // chosen, the seventh answer arrives with quizCount at 7.
                if (quizCount == QUIZ_COUNT) {
                    // Whatever reads these extras must use the same key names, and can rely on the
                    // four lists having equal length, one entry per answered question.
                    Intent intent = new Intent(getApplicationContext(), Eng_reading_understanding_result.class);

                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    // Score is sent as an int next to the lists; with 7 questions it lies between
                    // 0 and 7.
                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                } else {
                    // The counter advances at once, but the next question appears only after 200
                    // ms, which leaves the green or red colour visible for that moment.
                    quizCount++;
                    // This Handler is created on the UI thread, so the delayed runnable also runs
                    // there and may update the views.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Restores the neutral grey before showNextQuiz replaces the texts, so
                            // no colour carries over to the next question.
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);
                }
            }
        });
        buttonB = findViewById(R.id.button2);
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as button A: the answered guard, scoring by exact text match,
                // appending to the four lists, then finishing or scheduling the next question.
                if (answered) return;
                answered = true;
                final String answer = buttonB.getText().toString();
                if (answer.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonB.setBackgroundColor(Color.RED);
                }

                // Numbering is shared across all three buttons, so the recorded number does not
                // depend on which button was tapped.
                index++;
                resQNo.add("" + index);

                resMain.add(questiontext.getText().toString());
                resChoice.add(answer);
                resAnswer.add(rightAnswer);

                // This finish check must stay identical in all three handlers; otherwise whether
                // the quiz ends would depend on which position the shuffle gave the tapped answer.
                if (quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Eng_reading_understanding_result.class);

                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                } else {
                    quizCount++;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Only the tapped button was recoloured, so only it is reset here.
                            buttonB.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);
                }
            }
        });
        buttonC = findViewById(R.id.button3);
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors buttons A and B; the shared answered flag means one tap on any of the
                // three buttons locks all of them until the next question.
                if (answered) return;
                answered = true;
                final String answer = buttonC.getText().toString();
                if (answer.equals(rightAnswer)) {
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                } else {
                    buttonC.setBackgroundColor(Color.RED);
                }

                // index and quizCount are equal after this increment, whichever of the three
                // buttons was used.
                index++;
                resQNo.add("" + index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(answer);
                resAnswer.add(rightAnswer);

                // On the final question this button keeps its green or red colour, because the
                // reset happens only in the delayed branch below.
                if (quizCount == QUIZ_COUNT) {
                    Intent intent = new Intent(getApplicationContext(), Eng_reading_understanding_result.class);

                    intent.putStringArrayListExtra("keyNo", resQNo);
                    intent.putStringArrayListExtra("keyMain", resMain);
                    intent.putStringArrayListExtra("keyChoice", resChoice);
                    intent.putStringArrayListExtra("keyAnswer", resAnswer);

                    intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
                    startActivity(intent);
                } else {
                    quizCount++;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);
                }
            }
        });

        // Copies each row into its own mutable list because showNextQuiz removes the question from
        // the row it picks; quizData itself is left unchanged by this class.
        for (int i = 0; i < quizData.length; i++) {
            ArrayList<String> tmpArray = new ArrayList<String>();
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);
            quizArray.add(tmpArray);
        }
    }

    /**
     * Shows one unused question and retires it. It requires quizArray to be non-empty, which the
     * finish check in the handlers ensures for any QUIZ_COUNT up to quizData.length. It also
     * clears the answered flag so the buttons respond again.
     */
    public void showNextQuiz() {
        answered = false;
        // With quizCount at 3 the header reads "Q. 3 -READING UNDERSTANDING".
        countquestion.setText("Q. " + quizCount+" -READING UNDERSTANDING");
        Random random = new Random();
        // The pick is uniform over the rows still left; for example, with 5 rows remaining,
        // nextInt(5) returns an index from 0 to 4.
        int randomNum = random.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(randomNum);

        // The TextView receives passage and question together, separated by the blank line
        // embedded in the row text.
        questiontext.setText(quiz.get(0));
        // Read before the list is changed, so rightAnswer keeps the correct text even though the
        // shuffle moves it.
        rightAnswer = quiz.get(1);

        // Dropping the question leaves exactly three answers, and shuffling lets the correct one
        // land on any button. For example, [Eggs, Bear, Jungle] might become [Jungle, Eggs, Bear],
        // putting Eggs on button B.
        quiz.remove(0);
        Collections.shuffle(quiz);
        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));

        // Removing by index after use keeps randomNum valid for the get above, and ensures the row
        // is not drawn again in this run.
        quizArray.remove(randomNum);
    }
    /**
     * Opens the list screen, then closes this activity.
     */
    @Override
    public void onBackPressed(){
        // Goes to the list screen by an explicit intent without calling the default back handling;
        // it is also reached when the start dialog is cancelled.
        Intent intent=new Intent(this, englishlist.class);
        startActivity(intent);
        finish();

    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        if (adView != null) {
            // The null check covers the time before the posted loadBanner has run.
            adView.pause();
        }
        // The banner is paused before the superclass call, while onResume resumes it after its
        // superclass call.
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            // Resumes the banner paused in onPause, if it exists yet.
            adView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (adView != null) {
            // Releases the banner with the activity; the null check matters if the activity is
            // destroyed before the posted loadBanner ran.
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Called from the runnable posted in onCreate. Because removeAllViews clears the container
     * first, a repeated call would replace the banner rather than stack a second one, and adView
     * would then refer to the newest.
     */
    private void loadBanner() {
        // Create the ad view and place it in the container.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The size is computed after the view is in the container and must be set before loadAd,
        // since an AdView needs its size before its first request.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request carries no extra settings of its own; it picks up the global test-device
        // configuration set in onCreate.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the available width from pixels to density-independent pixels, the unit the
     * adaptive banner call expects.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills outMetrics with the default display's pixel size and density.
        display.getMetrics(outMetrics);

        // density is pixels per dp; for example, 2.75 means one dp spans 2.75 pixels.
        float density = outMetrics.density;

        // Container width in pixels; it is 0 if the container has not been measured yet.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // The fallback is the full display width in pixels, which is still converted to dp
            // below.
            adWidthPixels = outMetrics.widthPixels;
        }

        // The cast truncates; for example, 1080 px at density 2.75 gives 392.7, so the banner is
        // requested at 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Return a sized AdSize for the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
